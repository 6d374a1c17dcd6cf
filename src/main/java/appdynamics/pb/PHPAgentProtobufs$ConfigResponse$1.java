/*
 * Parser for ConfigResponse. parsePartialFrom builds the message from the stream through the
 * message's package-level three-argument constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$ConfigResponse$1 extends AbstractParser<PHPAgentProtobufs$ConfigResponse>
{

    @Override
    public PHPAgentProtobufs$ConfigResponse parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Passes null as the third argument, as the ConfigRequest parser does.
        return new PHPAgentProtobufs$ConfigResponse(codedinputstream, extensionregistrylite, null);
    }
}
