/*
 * Parser for EntryPointMatchCondition messages. parsePartialFrom hands the coded stream and
 * extension registry straight to the message's package-level constructor, which does all the
 * decoding; AbstractParser builds the byte-array, stream and delimited parse forms on top of this
 * one method.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class TransactionMatchPointConfig$EntryPointMatchCondition$1 extends AbstractParser<TransactionMatchPointConfig$EntryPointMatchCondition>
{

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new TransactionMatchPointConfig$EntryPointMatchCondition(codedinputstream, extensionregistrylite, null);
    }
}
