/*
 * Parser for RegisteredBackendInfo that passes each stream and extension registry to the message's
 * stream-reading constructor. As a partial parse, it returns the message without checking
 * initialization.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$RegisteredBackendInfo$1 extends AbstractParser<PHPAgentProtobufs$RegisteredBackendInfo>
{

    @Override
    public PHPAgentProtobufs$RegisteredBackendInfo parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$RegisteredBackendInfo(codedinputstream, extensionregistrylite, null);
    }
}
