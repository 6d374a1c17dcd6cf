/*
 * Parses an HttpStatusCode from a coded stream by delegating to that message's package-visible
 * parsing constructor. AbstractParser builds the other parseFrom and parseDelimitedFrom entry
 * points on this single method.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$HttpStatusCode$1 extends AbstractParser<PHPAgentProtobufs$HttpStatusCode>
{

    @Override
    public PHPAgentProtobufs$HttpStatusCode parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null third argument only picks the constructor overload. Any parse failure
        // propagates as InvalidProtocolBufferException.
        return new PHPAgentProtobufs$HttpStatusCode(codedinputstream, extensionregistrylite, null);
    }
}
