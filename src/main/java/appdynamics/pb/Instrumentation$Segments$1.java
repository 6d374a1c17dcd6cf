/*
 * Creates a Segments message directly from a coded stream and extension registry; AbstractParser's
 * parseFrom methods route through parsePartialFrom here.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Instrumentation$Segments$1 extends AbstractParser<Instrumentation$Segments>
{

    @Override
    public Instrumentation$Segments parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new Instrumentation$Segments(codedinputstream, extensionregistrylite, null);
    }
}
