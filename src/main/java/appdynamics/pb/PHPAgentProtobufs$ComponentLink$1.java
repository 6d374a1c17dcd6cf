/*
 * Parser object behind ComponentLink.PARSER. Its one method builds a message through the message's
 * parsing constructor, and AbstractParser derives the byte-array, ByteString, stream and
 * length-delimited entry points from it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$ComponentLink$1 extends AbstractParser<PHPAgentProtobufs$ComponentLink>
{

    @Override
    public PHPAgentProtobufs$ComponentLink parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Parse errors come back as InvalidProtocolBufferException carrying the partly filled
        // message, which the Builder's stream mergeFrom recovers and merges.
        return new PHPAgentProtobufs$ComponentLink(codedinputstream, extensionregistrylite, null);
    }
}
