/*
 * Parser published as EntityCollector.PARSER. Each parse builds a new message directly from the
 * coded stream through the package-private three-argument constructor. The null third argument
 * only selects that constructor overload.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Instrumentation$EntityCollector$1 extends AbstractParser<Instrumentation$EntityCollector>
{

    @Override
    public Instrumentation$EntityCollector parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new Instrumentation$EntityCollector(codedinputstream, extensionregistrylite, null);
    }
}
