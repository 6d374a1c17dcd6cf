/*
 * Parses TransactionConfig messages by handing the stream and extension registry to the message's
 * parsing constructor; AbstractParser builds its other parse methods on top of parsePartialFrom.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$TransactionConfig$1 extends AbstractParser<PHPAgentProtobufs$TransactionConfig>
{

    @Override
    public PHPAgentProtobufs$TransactionConfig parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$TransactionConfig(codedinputstream, extensionregistrylite, null);
    }
}
