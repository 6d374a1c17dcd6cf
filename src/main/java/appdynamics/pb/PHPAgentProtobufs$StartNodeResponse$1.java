/*
 * Parser held in StartNodeResponse.PARSER: AbstractParser's parseFrom and parseDelimitedFrom
 * variants all end up in parsePartialFrom, which runs the message's stream-reading constructor and
 * returns its result.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$StartNodeResponse$1 extends AbstractParser<PHPAgentProtobufs$StartNodeResponse>
{

    @Override
    public PHPAgentProtobufs$StartNodeResponse parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$StartNodeResponse(codedinputstream, extensionregistrylite, null);
    }
}
