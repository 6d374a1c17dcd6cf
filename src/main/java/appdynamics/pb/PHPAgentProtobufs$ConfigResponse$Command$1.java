/*
 * Parser for Command messages: each parsePartialFrom call runs the Command stream constructor.
 * That constructor reads tags until the input ends and may throw with the partly read message
 * attached.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$ConfigResponse$Command$1 extends AbstractParser<PHPAgentProtobufs$ConfigResponse$Command>
{

    @Override
    public PHPAgentProtobufs$ConfigResponse$Command parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$ConfigResponse$Command(codedinputstream, extensionregistrylite, null);
    }
}
