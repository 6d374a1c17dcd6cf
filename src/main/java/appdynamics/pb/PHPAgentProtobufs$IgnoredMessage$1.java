/*
 * Parser for IgnoredMessage, stored as IgnoredMessage.PARSER. Each parsePartialFrom call hands the
 * stream and extension registry to the message's parsing constructor, which reads fields until the
 * input ends and may yield a partial message.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$IgnoredMessage$1 extends AbstractParser<PHPAgentProtobufs$IgnoredMessage>
{

    @Override
    public PHPAgentProtobufs$IgnoredMessage parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$IgnoredMessage(codedinputstream, extensionregistrylite, null);
    }
}
