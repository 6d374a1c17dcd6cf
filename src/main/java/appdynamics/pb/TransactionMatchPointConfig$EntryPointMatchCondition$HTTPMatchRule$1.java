/*
 * Parser stored in HTTPMatchRule.PARSER. parsePartialFrom creates the message through its
 * package-level stream constructor, which reads fields until tag 0, merges repeated uri, host and
 * port records, and attaches the partly read message to any parse error.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$1 extends AbstractParser<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule>
{

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule(codedinputstream, extensionregistrylite, null);
    }
}
