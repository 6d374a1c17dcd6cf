/*
 * Parser stored in RegexCapture.PARSER. Each partial parse runs the message's stream-reading
 * constructor, which reads fields until the input ends.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Instrumentation$Operator$RegexCapture$1 extends AbstractParser<Instrumentation$Operator$RegexCapture>
{

    @Override
    public Instrumentation$Operator$RegexCapture parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null third argument only selects the package-visible constructor overload, and that
        // overload ignores it.
        return new Instrumentation$Operator$RegexCapture(codedinputstream, extensionregistrylite, null);
    }
}
