/*
 * Parser for the backend configuration message: it hands the stream and extension registry
 * straight to the message's parsing constructor, and AbstractParser's parseFrom variants call this
 * method and then add their initialization check.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendConfig$1 extends AbstractParser<BackendCfg$BackendConfig>
{

    @Override
    public BackendCfg$BackendConfig parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendConfig(codedinputstream, extensionregistrylite, null);
    }
}
