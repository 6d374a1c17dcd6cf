/*
 * Parser object for BackendIdentifier messages. AbstractParser supplies the parseFrom and
 * parseDelimitedFrom variants, and each of them funnels into parsePartialFrom, which runs the
 * message's stream-reading constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$BackendIdentifier$1 extends AbstractParser<PHPAgentProtobufs$BackendIdentifier>
{

    @Override
    public PHPAgentProtobufs$BackendIdentifier parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // On bad input the constructor throws InvalidProtocolBufferException with the partly read
        // message attached, so callers can still recover the fields read so far.
        return new PHPAgentProtobufs$BackendIdentifier(codedinputstream, extensionregistrylite, null);
    }
}
