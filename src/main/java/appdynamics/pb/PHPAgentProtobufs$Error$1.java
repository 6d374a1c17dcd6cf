/*
 * Parser that the Error message's public PARSER field holds, so every Error parse goes through it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$Error$1 extends AbstractParser<PHPAgentProtobufs$Error>
{

    @Override
    public PHPAgentProtobufs$Error parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null marker picks the package-visible constructor, which hands the stream to Error's
        // private field-by-field parsing constructor.
        return new PHPAgentProtobufs$Error(codedinputstream, extensionregistrylite, null);
    }
}
