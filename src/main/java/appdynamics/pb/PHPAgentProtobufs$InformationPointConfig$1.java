/*
 * Parser for InformationPointConfig. parsePartialFrom passes the stream and extension registry to
 * the message's parsing constructor, which raises InvalidProtocolBufferException for input it
 * cannot read.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$InformationPointConfig$1 extends AbstractParser<PHPAgentProtobufs$InformationPointConfig>
{

    @Override
    public PHPAgentProtobufs$InformationPointConfig parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$InformationPointConfig(codedinputstream, extensionregistrylite, null);
    }
}
