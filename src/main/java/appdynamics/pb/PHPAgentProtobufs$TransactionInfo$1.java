/*
 * Parser for TransactionInfo messages. parsePartialFrom passes the stream and extension registry
 * to the message's stream-reading constructor, with null for the ignored marker argument.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$TransactionInfo$1 extends AbstractParser<PHPAgentProtobufs$TransactionInfo>
{

    @Override
    public PHPAgentProtobufs$TransactionInfo parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$TransactionInfo(codedinputstream, extensionregistrylite, null);
    }
}
