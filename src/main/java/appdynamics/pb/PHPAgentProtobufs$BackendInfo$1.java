/*
 * Parser that BackendInfo exposes as PARSER. Each partial parse builds a new BackendInfo straight
 * from the coded stream and registry, so read errors surface from that constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$BackendInfo$1 extends AbstractParser<PHPAgentProtobufs$BackendInfo>
{

    @Override
    public PHPAgentProtobufs$BackendInfo parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$BackendInfo(codedinputstream, extensionregistrylite, null);
    }
}
