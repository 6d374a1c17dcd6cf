/*
 * Parser for the Python section of a backend configuration: it forwards the stream and extension
 * registry to the message's parsing constructor, and AbstractParser's parseFrom variants call this
 * method and then check initialization.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendConfig$Python$1 extends AbstractParser<BackendCfg$BackendConfig$Python>
{

    @Override
    public BackendCfg$BackendConfig$Python parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendConfig$Python(codedinputstream, extensionregistrylite, null);
    }
}
