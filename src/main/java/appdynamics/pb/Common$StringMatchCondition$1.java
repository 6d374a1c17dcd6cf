/*
 * Parser for string match conditions. parsePartialFrom runs the message's reading constructor,
 * which attaches whatever it read to any InvalidProtocolBufferException it throws; the null fills
 * the marker parameter.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Common$StringMatchCondition$1 extends AbstractParser<Common$StringMatchCondition>
{

    @Override
    public Common$StringMatchCondition parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new Common$StringMatchCondition(codedinputstream, extensionregistrylite, null);
    }
}
