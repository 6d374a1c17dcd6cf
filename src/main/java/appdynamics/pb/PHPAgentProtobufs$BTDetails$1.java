/*
 * Parser behind BTDetails.PARSER: parsePartialFrom creates a new BTDetails from the stream through
 * its parsing constructor; BTDetails declares no fields, so every tag read is kept as an unknown
 * field.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$BTDetails$1 extends AbstractParser<PHPAgentProtobufs$BTDetails>
{

    @Override
    public PHPAgentProtobufs$BTDetails parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$BTDetails(codedinputstream, extensionregistrylite, null);
    }
}
