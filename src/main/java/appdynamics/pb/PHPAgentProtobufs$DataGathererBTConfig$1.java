/*
 * Parser for DataGathererBTConfig messages. It hands the coded stream and extension registry to
 * the message's stream constructor, which decodes every field, and returns the message that
 * constructor builds.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$DataGathererBTConfig$1 extends AbstractParser<PHPAgentProtobufs$DataGathererBTConfig>
{

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$DataGathererBTConfig(codedinputstream, extensionregistrylite, null);
    }
}
