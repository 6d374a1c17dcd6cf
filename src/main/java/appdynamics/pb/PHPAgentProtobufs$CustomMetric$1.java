/*
 * Parser for CustomMetric that AbstractParser's parseFrom and parseDelimitedFrom methods build on.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$CustomMetric$1 extends AbstractParser<PHPAgentProtobufs$CustomMetric>
{

    @Override
    public PHPAgentProtobufs$CustomMetric parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Reaches the private parsing constructor through the package-visible one; the null
        // argument is ignored, and a parse error carries the partial message.
        return new PHPAgentProtobufs$CustomMetric(codedinputstream, extensionregistrylite, null);
    }
}
