/*
 * Parser for Rabbitmq messages that passes the stream straight to the message's package-visible
 * parsing constructor; AbstractParser builds its parseFrom variants on this method.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendNamingRule$Rabbitmq$1 extends AbstractParser<BackendCfg$BackendNamingRule$Rabbitmq>
{

    @Override
    public BackendCfg$BackendNamingRule$Rabbitmq parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null argument only selects the constructor overload.
        return new BackendCfg$BackendNamingRule$Rabbitmq(codedinputstream, extensionregistrylite, null);
    }
}
