/*
 * Parser object held in BTInfoRequest.PARSER. Each call builds a new message directly from the
 * coded stream, and decode errors surface from that constructor together with the partly read
 * message.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$BTInfoRequest$1 extends AbstractParser<PHPAgentProtobufs$BTInfoRequest>
{

    @Override
    public PHPAgentProtobufs$BTInfoRequest parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$BTInfoRequest(codedinputstream, extensionregistrylite, null);
    }
}
