/*
 * Parser that reads one correlation message from a protobuf input stream by passing the stream and
 * the extension registry to the message's parsing constructor. As a partial parse, it does no
 * initialization check.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$Correlation$1 extends AbstractParser<PHPAgentProtobufs$Correlation>
{

    @Override
    public PHPAgentProtobufs$Correlation parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$Correlation(codedinputstream, extensionregistrylite, null);
    }
}
