/*
 * Parser for StartNodeRequest: parsePartialFrom hands the stream to the message's parsing
 * constructor, and AbstractParser's parseFrom methods add the initialization check on top of that.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$StartNodeRequest$1 extends AbstractParser<PHPAgentProtobufs$StartNodeRequest>
{

    @Override
    public PHPAgentProtobufs$StartNodeRequest parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$StartNodeRequest(codedinputstream, extensionregistrylite, null);
    }
}
