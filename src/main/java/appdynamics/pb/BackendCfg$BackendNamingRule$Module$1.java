/*
 * Parser for Module messages. It builds each message by passing the coded stream and extension
 * registry to the message's stream constructor, which attaches the partly read message to any
 * parse error it throws.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendNamingRule$Module$1 extends AbstractParser<BackendCfg$BackendNamingRule$Module>
{

    @Override
    public BackendCfg$BackendNamingRule$Module parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendNamingRule$Module(codedinputstream, extensionregistrylite, null);
    }
}
