/*
 * Parser behind EUMConfig.PARSER: each parse builds a new EUMConfig straight from the coded stream
 * through its package constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$EUMConfig$1 extends AbstractParser<PHPAgentProtobufs$EUMConfig>
{

    /**
     * The null is the unused marker argument. Checking that the result is initialized is left to
     * the AbstractParser methods that call this.
     */
    @Override
    public PHPAgentProtobufs$EUMConfig parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$EUMConfig(codedinputstream, extensionregistrylite, null);
    }
}
