/*
 * Parser for method-data-gatherer config messages. parsePartialFrom passes the stream to the
 * message's stream-reading constructor and does not check initialization. AbstractParser's
 * parseFrom and parseDelimitedFrom methods build on this method.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Instrumentation$MethodDataGathererConfig$1 extends AbstractParser<Instrumentation$MethodDataGathererConfig>
{

    @Override
    public Instrumentation$MethodDataGathererConfig parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null third argument only selects the package constructor that reads from the stream.
        return new Instrumentation$MethodDataGathererConfig(codedinputstream, extensionregistrylite, null);
    }
}
