/*
 * Parser for the split operator message; each call hands the stream and extension registry to the
 * message's own parsing constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Instrumentation$Operator$Split$1 extends AbstractParser<Instrumentation$Operator$Split>
{

    @Override
    public Instrumentation$Operator$Split parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The trailing null is the constructor's extra argument; AbstractParser's parseFrom calls
        // this method and then rejects messages missing required fields.
        return new Instrumentation$Operator$Split(codedinputstream, extensionregistrylite, null);
    }
}
