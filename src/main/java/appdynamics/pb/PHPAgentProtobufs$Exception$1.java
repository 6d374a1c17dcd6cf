/*
 * Parser for Exception messages. parsePartialFrom passes the stream and extension registry to the
 * message's parsing constructor, which does all field decoding. The AbstractParser base builds the
 * parseFrom and parseDelimitedFrom entry points on top of it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$Exception$1 extends AbstractParser<PHPAgentProtobufs$Exception>
{

    @Override
    public PHPAgentProtobufs$Exception parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$Exception(codedinputstream, extensionregistrylite, null);
    }
}
