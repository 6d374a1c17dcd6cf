/*
 * Parser that turns a protobuf input stream into an OCINamedParameter, the element type of
 * BoundParameters' named-parameter list.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$BoundParameters$OCINamedParameter$1 extends AbstractParser<PHPAgentProtobufs$BoundParameters$OCINamedParameter>
{

    @Override
    public PHPAgentProtobufs$BoundParameters$OCINamedParameter parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // All field reading happens in the message's stream constructor, and as a partial parse no
        // completeness check is made.
        return new PHPAgentProtobufs$BoundParameters$OCINamedParameter(codedinputstream, extensionregistrylite, null);
    }
}
