/*
 * Parser object stored in Snapshot.PARSER; the library's AbstractParser routes every parse call
 * into parsePartialFrom, which leaves all decoding to Snapshot's stream constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$Snapshot$1 extends AbstractParser<PHPAgentProtobufs$Snapshot>
{

    @Override
    public PHPAgentProtobufs$Snapshot parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null marker merely selects the package-visible constructor overload.
        return new PHPAgentProtobufs$Snapshot(codedinputstream, extensionregistrylite, null);
    }
}
