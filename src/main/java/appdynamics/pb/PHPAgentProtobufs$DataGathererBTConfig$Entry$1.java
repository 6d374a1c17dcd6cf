/*
 * Parser for Entry messages. It passes the coded stream and extension registry to Entry's stream
 * constructor, which reads the tags and fields, and returns the resulting message.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$DataGathererBTConfig$Entry$1 extends AbstractParser<PHPAgentProtobufs$DataGathererBTConfig$Entry>
{

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Entry parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$DataGathererBTConfig$Entry(codedinputstream, extensionregistrylite, null);
    }
}
