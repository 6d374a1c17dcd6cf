/*
 * Parser behind StackTrace.PARSER: parsePartialFrom passes the stream and extension registry
 * straight to the message's parsing constructor, which reads the wire data into a new message.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$StackTrace$1 extends AbstractParser<PHPAgentProtobufs$StackTrace>
{

    @Override
    public PHPAgentProtobufs$StackTrace parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$StackTrace(codedinputstream, extensionregistrylite, null);
    }
}
