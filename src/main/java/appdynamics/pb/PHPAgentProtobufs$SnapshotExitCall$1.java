/*
 * Parser stored in SnapshotExitCall.PARSER; AbstractParser funnels every parse call into
 * parsePartialFrom, and the nested read in Snapshot's stream constructor uses it too.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$SnapshotExitCall$1 extends AbstractParser<PHPAgentProtobufs$SnapshotExitCall>
{

    @Override
    public PHPAgentProtobufs$SnapshotExitCall parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Decoding happens in SnapshotExitCall's stream constructor.
        return new PHPAgentProtobufs$SnapshotExitCall(codedinputstream, extensionregistrylite, null);
    }
}
