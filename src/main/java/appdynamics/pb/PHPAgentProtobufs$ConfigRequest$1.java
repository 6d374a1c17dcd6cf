/*
 * Parses ConfigRequest bytes; the message's static PARSER holds one of these, and all of its
 * parseFrom methods call it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$ConfigRequest$1 extends AbstractParser<PHPAgentProtobufs$ConfigRequest>
{

    @Override
    public PHPAgentProtobufs$ConfigRequest parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The stream constructor does the reading; on bad input it throws with the partly read
        // message attached.
        return new PHPAgentProtobufs$ConfigRequest(codedinputstream, extensionregistrylite, null);
    }
}
