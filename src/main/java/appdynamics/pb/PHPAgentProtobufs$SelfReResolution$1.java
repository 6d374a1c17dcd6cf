/*
 * Parses a SelfReResolution: parsePartialFrom builds the message from the stream through the
 * package-private constructor, passing null for the marker it ignores, and the library's parseFrom
 * methods call it and then check initialization.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$SelfReResolution$1 extends AbstractParser<PHPAgentProtobufs$SelfReResolution>
{

    @Override
    public PHPAgentProtobufs$SelfReResolution parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$SelfReResolution(codedinputstream, extensionregistrylite, null);
    }
}
