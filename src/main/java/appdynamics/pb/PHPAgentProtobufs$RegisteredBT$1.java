/*
 * Parser that RegisteredBT exposes as its PARSER field. Each parsePartialFrom call constructs a
 * new message from the stream and registry, and a parse error carries the partly read message with
 * it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$RegisteredBT$1 extends AbstractParser<PHPAgentProtobufs$RegisteredBT>
{

    @Override
    public PHPAgentProtobufs$RegisteredBT parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$RegisteredBT(codedinputstream, extensionregistrylite, null);
    }
}
