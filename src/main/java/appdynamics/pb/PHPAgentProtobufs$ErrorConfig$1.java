/*
 * Parser that the ErrorConfig message's PARSER field holds, so every ErrorConfig parse goes
 * through it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$ErrorConfig$1 extends AbstractParser<PHPAgentProtobufs$ErrorConfig>
{

    @Override
    public PHPAgentProtobufs$ErrorConfig parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null marker selects ErrorConfig's package-visible constructor, which forwards the
        // stream and extension registry to its private parsing constructor.
        return new PHPAgentProtobufs$ErrorConfig(codedinputstream, extensionregistrylite, null);
    }
}
