/*
 * Parser that ProcessSnapshot exposes as its PARSER field. Each parsePartialFrom call builds a new
 * message by handing the stream and registry to the message's stream-reading constructor, so a
 * parse error arrives carrying the partly read message.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$ProcessSnapshot$1 extends AbstractParser<PHPAgentProtobufs$ProcessSnapshot>
{

    @Override
    public PHPAgentProtobufs$ProcessSnapshot parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$ProcessSnapshot(codedinputstream, extensionregistrylite, null);
    }
}
