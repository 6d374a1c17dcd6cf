/*
 * Parser for CustomMatch. AbstractParser's parse methods route through parsePartialFrom, which
 * reads the whole message from the stream via CustomMatch's package-level constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class TransactionMatchPointConfig$MatchPointConfig$CustomMatch$1 extends AbstractParser<TransactionMatchPointConfig$MatchPointConfig$CustomMatch>
{

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$CustomMatch parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Parse errors propagate as InvalidProtocolBufferException carrying the partly read
        // message.
        return new TransactionMatchPointConfig$MatchPointConfig$CustomMatch(codedinputstream, extensionregistrylite, null);
    }
}
