/*
 * Parser for ExceptionInfo messages. parsePartialFrom passes the stream and extension registry
 * straight to the message's parsing constructor, which does all decoding. The AbstractParser base
 * supplies the parseFrom and delimited entry points on top of it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$ExceptionInfo$1 extends AbstractParser<PHPAgentProtobufs$ExceptionInfo>
{

    @Override
    public PHPAgentProtobufs$ExceptionInfo parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$ExceptionInfo(codedinputstream, extensionregistrylite, null);
    }
}
