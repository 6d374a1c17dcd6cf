/*
 * Parses an AgentIdentity by handing the stream and registry to the message's reading constructor;
 * AbstractParser builds parseFrom and parseDelimitedFrom on this method, and parse errors carry
 * the partly read message.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$AgentIdentity$1 extends AbstractParser<PHPAgentProtobufs$AgentIdentity>
{

    @Override
    public PHPAgentProtobufs$AgentIdentity parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$AgentIdentity(codedinputstream, extensionregistrylite, null);
    }
}
