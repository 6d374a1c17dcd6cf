/*
 * Parser for AnalyticsConfig messages: parsePartialFrom hands the coded stream and extension
 * registry to the message's stream-reading constructor, which reads tags until the input ends.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$AnalyticsConfig$1 extends AbstractParser<PHPAgentProtobufs$AnalyticsConfig>
{

    @Override
    public PHPAgentProtobufs$AnalyticsConfig parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null third argument selects the package-visible constructor overload.
        return new PHPAgentProtobufs$AnalyticsConfig(codedinputstream, extensionregistrylite, null);
    }
}
