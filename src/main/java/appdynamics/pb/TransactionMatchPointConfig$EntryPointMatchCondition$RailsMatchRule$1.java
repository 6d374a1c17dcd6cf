/*
 * Parser that the RailsMatchRule message publishes as PARSER. Its single method builds a message
 * by handing the coded stream and extension registry to the message's stream-reading constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$1 extends AbstractParser<TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule>
{

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The constructor ignores its third argument, so null is passed. Any
        // InvalidProtocolBufferException it throws carries the partly read message.
        return new TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule(codedinputstream, extensionregistrylite, null);
    }
}
