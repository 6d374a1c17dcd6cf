/*
 * Parser used for DataGatherer messages: each parsePartialFrom call hands the stream and extension
 * registry to the message's parsing constructor, which reads fields until input ends or an
 * end-group tag stops it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$DataGatherer$1 extends AbstractParser<PHPAgentProtobufs$DataGatherer>
{

    @Override
    public PHPAgentProtobufs$DataGatherer parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$DataGatherer(codedinputstream, extensionregistrylite, null);
    }
}
