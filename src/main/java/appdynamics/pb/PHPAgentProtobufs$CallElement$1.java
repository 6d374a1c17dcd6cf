/*
 * Parser object for CallElement. Each parse calls the package constructor that reads the stream,
 * passing null for its marker argument. Checking for missing required fields is left to
 * AbstractParser's parseFrom wrappers.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$CallElement$1 extends AbstractParser<PHPAgentProtobufs$CallElement>
{

    @Override
    public PHPAgentProtobufs$CallElement parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$CallElement(codedinputstream, extensionregistrylite, null);
    }
}
