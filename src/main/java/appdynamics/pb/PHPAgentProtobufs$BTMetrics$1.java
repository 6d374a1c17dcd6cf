/*
 * This is the parser stored in BTMetrics.PARSER. The inherited AbstractParser entry points all
 * reach parsePartialFrom, which builds the message by reading the stream.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$BTMetrics$1 extends AbstractParser<PHPAgentProtobufs$BTMetrics>
{

    @Override
    public PHPAgentProtobufs$BTMetrics parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null argument only selects the package-visible constructor, which forwards to the
        // private stream constructor.
        return new PHPAgentProtobufs$BTMetrics(codedinputstream, extensionregistrylite, null);
    }
}
