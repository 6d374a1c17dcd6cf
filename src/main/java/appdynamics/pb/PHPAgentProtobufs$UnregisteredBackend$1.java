/*
 * Parser for UnregisteredBackend messages: parsePartialFrom hands the stream to the message's
 * parsing constructor, which reads fields until the input ends and does not check initialization.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$UnregisteredBackend$1 extends AbstractParser<PHPAgentProtobufs$UnregisteredBackend>
{

    @Override
    public PHPAgentProtobufs$UnregisteredBackend parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null argument only selects the package-visible constructor overload.
        return new PHPAgentProtobufs$UnregisteredBackend(codedinputstream, extensionregistrylite, null);
    }
}
