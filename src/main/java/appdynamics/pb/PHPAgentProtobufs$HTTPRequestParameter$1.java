/*
 * Parses an HTTPRequestParameter from a coded stream by handing the stream and registry to the
 * message's parsing constructor. AbstractParser supplies the byte-array, ByteString, InputStream
 * and delimited entry points on top of this method. The message's PARSER field holds an instance
 * of it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$HTTPRequestParameter$1 extends AbstractParser<PHPAgentProtobufs$HTTPRequestParameter>
{

    @Override
    public PHPAgentProtobufs$HTTPRequestParameter parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The third argument is passed as null only to select the package-visible constructor
        // overload. Parse errors surface as InvalidProtocolBufferException carrying the partly
        // filled message.
        return new PHPAgentProtobufs$HTTPRequestParameter(codedinputstream, extensionregistrylite, null);
    }
}
