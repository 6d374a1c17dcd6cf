/*
 * Parser behind ProcessCallGraphRequest.PARSER; parsePartialFrom builds the message with the
 * parsing constructor and does no isInitialized check, leaving that step to the calling parse
 * path.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$ProcessCallGraphRequest$1 extends AbstractParser<PHPAgentProtobufs$ProcessCallGraphRequest>
{

    @Override
    public PHPAgentProtobufs$ProcessCallGraphRequest parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$ProcessCallGraphRequest(codedinputstream, extensionregistrylite, null);
    }
}
