/*
 * Parser that other code can hand a protobuf input stream to in order to get a BoundParameters
 * message.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$BoundParameters$1 extends AbstractParser<PHPAgentProtobufs$BoundParameters>
{

    @Override
    public PHPAgentProtobufs$BoundParameters parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // All field reading happens in the message's stream constructor; as a partial parse, the
        // result is returned without a completeness check.
        return new PHPAgentProtobufs$BoundParameters(codedinputstream, extensionregistrylite, null);
    }
}
