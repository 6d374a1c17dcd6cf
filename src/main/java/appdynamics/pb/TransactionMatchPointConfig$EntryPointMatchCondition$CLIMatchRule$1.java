/*
 * Parser for CLIMatchRule messages. parsePartialFrom passes the coded stream and extension
 * registry unchanged to the package-level CLIMatchRule constructor, which does the decoding; the
 * byte-array, InputStream and length-delimited variants come from AbstractParser and end in this
 * call.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule$1 extends AbstractParser<TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule>
{

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule(codedinputstream, extensionregistrylite, null);
    }
}
