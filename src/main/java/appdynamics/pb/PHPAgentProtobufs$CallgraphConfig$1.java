/*
 * Parser object stored in CallgraphConfig.PARSER. Its parsePartialFrom builds the message through
 * the stream-reading constructor, and the AbstractParser base supplies the parseFrom overloads on
 * top.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$CallgraphConfig$1 extends AbstractParser<PHPAgentProtobufs$CallgraphConfig>
{

    @Override
    public PHPAgentProtobufs$CallgraphConfig parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$CallgraphConfig(codedinputstream, extensionregistrylite, null);
    }
}
