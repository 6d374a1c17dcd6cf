/*
 * Parser object held in BTInfo.PARSER. Each call builds a new message directly from the coded
 * stream, so any decode error comes out of that constructor, carrying the partly read message.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$BTInfo$1 extends AbstractParser<PHPAgentProtobufs$BTInfo>
{

    @Override
    public PHPAgentProtobufs$BTInfo parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The trailing null only picks the package-private constructor overload.
        return new PHPAgentProtobufs$BTInfo(codedinputstream, extensionregistrylite, null);
    }
}
