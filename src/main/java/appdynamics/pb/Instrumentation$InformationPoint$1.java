/*
 * Parses InformationPoint messages by passing the stream to the message's package-visible stream
 * constructor, and parse errors surface as InvalidProtocolBufferException carrying the partly read
 * message.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Instrumentation$InformationPoint$1 extends AbstractParser<Instrumentation$InformationPoint>
{

    @Override
    public Instrumentation$InformationPoint parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new Instrumentation$InformationPoint(codedinputstream, extensionregistrylite, null);
    }
}
