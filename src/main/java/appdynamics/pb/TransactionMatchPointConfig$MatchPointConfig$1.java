/*
 * Parser for MatchPointConfig. The parse methods inherited from AbstractParser call
 * parsePartialFrom, which builds the message straight from the stream through the message's
 * package-level constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class TransactionMatchPointConfig$MatchPointConfig$1 extends AbstractParser<TransactionMatchPointConfig$MatchPointConfig>
{

    @Override
    public TransactionMatchPointConfig$MatchPointConfig parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Malformed input surfaces as InvalidProtocolBufferException thrown from the constructor.
        return new TransactionMatchPointConfig$MatchPointConfig(codedinputstream, extensionregistrylite, null);
    }
}
