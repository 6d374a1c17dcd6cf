/*
 * Parser for MVCMatchRule messages. parsePartialFrom gives the coded stream and extension registry
 * to the package-level MVCMatchRule constructor, where the field decoding happens; AbstractParser
 * routes its byte-array, InputStream and length-delimited parse methods through this single call.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule$1 extends AbstractParser<TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule>
{

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule(codedinputstream, extensionregistrylite, null);
    }
}
