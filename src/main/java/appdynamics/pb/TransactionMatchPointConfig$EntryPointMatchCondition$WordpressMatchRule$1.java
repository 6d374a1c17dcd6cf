/*
 * Parser for WordpressMatchRule messages. parsePartialFrom passes the coded stream and extension
 * registry to that class's package-visible constructor, which reads the fields.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule$1 extends AbstractParser<TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule>
{

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Null fills the constructor's third parameter, the same way the other match rule parsers
        // here do it.
        return new TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule(codedinputstream, extensionregistrylite, null);
    }
}
