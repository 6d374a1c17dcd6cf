/*
 * Parser for ProcCallElemBTData: parsePartialFrom passes the stream to the message's package-level
 * constructor, with a null marker argument. AbstractParser builds its parseFrom overloads on this
 * method.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$ProcCallElemBTData$1 extends AbstractParser<PHPAgentProtobufs$ProcCallElemBTData>
{

    @Override
    public PHPAgentProtobufs$ProcCallElemBTData parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$ProcCallElemBTData(codedinputstream, extensionregistrylite, null);
    }
}
