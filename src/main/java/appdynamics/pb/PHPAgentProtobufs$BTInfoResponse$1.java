/*
 * This is the parser stored in BTInfoResponse.PARSER. The AbstractParser base supplies the
 * parseFrom and parseDelimitedFrom entry points, and each of them ends in parsePartialFrom here.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$BTInfoResponse$1 extends AbstractParser<PHPAgentProtobufs$BTInfoResponse>
{

    @Override
    public PHPAgentProtobufs$BTInfoResponse parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null third argument only picks the package-visible constructor overload, which
        // forwards to the private stream-reading constructor.
        return new PHPAgentProtobufs$BTInfoResponse(codedinputstream, extensionregistrylite, null);
    }
}
