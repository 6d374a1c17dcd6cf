/*
 * Parser that produces an HTTPDataGathererConfig by running the message's stream-reading
 * constructor; AbstractParser builds its parseFrom and parseDelimitedFrom variants on this one
 * method.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$HTTPDataGathererConfig$1 extends AbstractParser<PHPAgentProtobufs$HTTPDataGathererConfig>
{

    @Override
    public PHPAgentProtobufs$HTTPDataGathererConfig parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Null fills the constructor's marker argument, and a parse error carries the partly read
        // message.
        return new PHPAgentProtobufs$HTTPDataGathererConfig(codedinputstream, extensionregistrylite, null);
    }
}
