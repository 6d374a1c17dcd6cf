/*
 * Parser that turns a coded protobuf stream into an ErrorDetection by handing the stream to the
 * message's stream-reading constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$ErrorDetection$1 extends AbstractParser<PHPAgentProtobufs$ErrorDetection>
{

    @Override
    public PHPAgentProtobufs$ErrorDetection parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null third argument only selects the package-visible constructor overload. Parse
        // errors propagate from that constructor with the partly filled message attached.
        return new PHPAgentProtobufs$ErrorDetection(codedinputstream, extensionregistrylite, null);
    }
}
