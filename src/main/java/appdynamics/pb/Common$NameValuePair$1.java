/*
 * Parser that builds a name-value pair by passing the coded stream and extension registry to the
 * message's reading constructor; the trailing null fills that constructor's extra third parameter.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Common$NameValuePair$1 extends AbstractParser<Common$NameValuePair>
{

    @Override
    public Common$NameValuePair parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new Common$NameValuePair(codedinputstream, extensionregistrylite, null);
    }
}
