/*
 * Parser that Discovery.PARSER holds. The protobuf AbstractParser base supplies the parseFrom and
 * parseDelimitedFrom variants, and these end in parsePartialFrom here, which builds the message
 * with Discovery's stream-reading constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class TransactionMatchPointConfig$MatchPointConfig$Discovery$1 extends AbstractParser<TransactionMatchPointConfig$MatchPointConfig$Discovery>
{

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Discovery parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null fills the third constructor argument, which that constructor ignores before
        // delegating.
        return new TransactionMatchPointConfig$MatchPointConfig$Discovery(codedinputstream, extensionregistrylite, null);
    }
}
