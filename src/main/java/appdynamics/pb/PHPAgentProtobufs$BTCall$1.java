/*
 * Parser behind BTCall.PARSER: parsePartialFrom builds a new BTCall straight from the stream
 * through its parsing constructor, so any fields read before an error travel with the exception.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$BTCall$1 extends AbstractParser<PHPAgentProtobufs$BTCall>
{

    @Override
    public PHPAgentProtobufs$BTCall parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$BTCall(codedinputstream, extensionregistrylite, null);
    }
}
