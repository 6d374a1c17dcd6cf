/*
 * Parser behind Instrumentation$Operator$Merge.PARSER; parsePartialFrom builds a message with the
 * stream-reading constructor, passing null for the marker argument that constructor ignores.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Instrumentation$Operator$Merge$1 extends AbstractParser<Instrumentation$Operator$Merge>
{

    @Override
    public Instrumentation$Operator$Merge parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new Instrumentation$Operator$Merge(codedinputstream, extensionregistrylite, null);
    }
}
