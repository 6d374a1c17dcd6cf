/*
 * Parser for ExitCallInfo. parsePartialFrom passes the stream to the message's package-private
 * constructor, and AbstractParser's public parse methods build on this method.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$ExitCallInfo$1 extends AbstractParser<PHPAgentProtobufs$ExitCallInfo>
{

    @Override
    public PHPAgentProtobufs$ExitCallInfo parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$ExitCallInfo(codedinputstream, extensionregistrylite, null);
    }
}
