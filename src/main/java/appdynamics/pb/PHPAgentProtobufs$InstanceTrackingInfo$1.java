/*
 * Parser for InstanceTrackingInfo: parsePartialFrom passes the stream to the message's
 * package-level constructor, which reads every field and ignores the null marker. AbstractParser
 * builds its parseFrom overloads on this method.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$InstanceTrackingInfo$1 extends AbstractParser<PHPAgentProtobufs$InstanceTrackingInfo>
{

    @Override
    public PHPAgentProtobufs$InstanceTrackingInfo parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$InstanceTrackingInfo(codedinputstream, extensionregistrylite, null);
    }
}
