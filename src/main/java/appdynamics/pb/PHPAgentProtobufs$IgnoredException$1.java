/*
 * Parser behind PHPAgentProtobufs$IgnoredException.PARSER. AbstractParser builds every parse
 * variant on parsePartialFrom, which here runs the message's stream-reading constructor and passes
 * null as the marker.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$IgnoredException$1 extends AbstractParser<PHPAgentProtobufs$IgnoredException>
{

    @Override
    public PHPAgentProtobufs$IgnoredException parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$IgnoredException(codedinputstream, extensionregistrylite, null);
    }
}
