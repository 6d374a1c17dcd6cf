/*
 * Parser published as WebServiceMatchRule.PARSER. parsePartialFrom builds a message by passing the
 * coded stream and extension registry to that class's package-visible stream constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$1 extends AbstractParser<TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule>
{

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The third constructor argument is ignored, so null is passed. Read errors surface as
        // InvalidProtocolBufferException carrying the partial message.
        return new TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule(codedinputstream, extensionregistrylite, null);
    }
}
