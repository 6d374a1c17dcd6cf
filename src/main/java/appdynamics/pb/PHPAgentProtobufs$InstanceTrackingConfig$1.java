/*
 * Parser for PHPAgentProtobufs$InstanceTrackingConfig; AbstractParser supplies the byte, stream
 * and delimited entry points and routes each of them to parsePartialFrom.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$InstanceTrackingConfig$1 extends AbstractParser<PHPAgentProtobufs$InstanceTrackingConfig>
{

    @Override
    public PHPAgentProtobufs$InstanceTrackingConfig parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null third argument only selects the package-visible constructor.
        return new PHPAgentProtobufs$InstanceTrackingConfig(codedinputstream, extensionregistrylite, null);
    }
}
