/*
 * Parses Rabbitmq messages: each parsePartialFrom call builds a new message from the coded stream
 * through the package-visible parsing constructor, passing null as the extra argument, and returns
 * it without an initialization check.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendMatchRule$Rabbitmq$1 extends AbstractParser<BackendCfg$BackendMatchRule$Rabbitmq>
{

    @Override
    public BackendCfg$BackendMatchRule$Rabbitmq parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendMatchRule$Rabbitmq(codedinputstream, extensionregistrylite, null);
    }
}
