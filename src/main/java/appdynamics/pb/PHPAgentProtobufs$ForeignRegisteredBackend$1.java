/*
 * Parser whose one method builds a ForeignRegisteredBackend by running the message's
 * stream-reading constructor; AbstractParser supplies the parseFrom and parseDelimitedFrom
 * variants on top of it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$ForeignRegisteredBackend$1 extends AbstractParser<PHPAgentProtobufs$ForeignRegisteredBackend>
{

    @Override
    public PHPAgentProtobufs$ForeignRegisteredBackend parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Null fills the marker argument, and a parse error leaves with the partly read message
        // attached.
        return new PHPAgentProtobufs$ForeignRegisteredBackend(codedinputstream, extensionregistrylite, null);
    }
}
