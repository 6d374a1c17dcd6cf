/*
 * Parser for Mongodb messages. It builds each message by passing the coded stream and extension
 * registry to the message's stream constructor, which reports failures with the partly read
 * message attached.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendNamingRule$Mongodb$1 extends AbstractParser<BackendCfg$BackendNamingRule$Mongodb>
{

    @Override
    public BackendCfg$BackendNamingRule$Mongodb parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendNamingRule$Mongodb(codedinputstream, extensionregistrylite, null);
    }
}
