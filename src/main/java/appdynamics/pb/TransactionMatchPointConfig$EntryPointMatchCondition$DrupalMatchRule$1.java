/*
 * Parser for DrupalMatchRule messages. Its one method, parsePartialFrom, forwards the coded stream
 * and extension registry to the package-level DrupalMatchRule constructor that does the reading;
 * AbstractParser supplies every other parse form (bytes, InputStream, delimited) by calling it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule$1 extends AbstractParser<TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule>
{

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule(codedinputstream, extensionregistrylite, null);
    }
}
