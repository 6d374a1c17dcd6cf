/*
 * Parser for Getter messages. parsePartialFrom passes the stream to the message's reading
 * constructor and does not check initialization; the null marker only selects that package
 * constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Instrumentation$Operator$Getter$1 extends AbstractParser<Instrumentation$Operator$Getter>
{

    @Override
    public Instrumentation$Operator$Getter parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new Instrumentation$Operator$Getter(codedinputstream, extensionregistrylite, null);
    }
}
