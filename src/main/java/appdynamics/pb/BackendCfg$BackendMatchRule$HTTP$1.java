/*
 * Parser for the HTTP match rule: parsePartialFrom passes the stream and extension registry to a
 * package-level constructor of that message, which does the decoding.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendMatchRule$HTTP$1 extends AbstractParser<BackendCfg$BackendMatchRule$HTTP>
{

    @Override
    public BackendCfg$BackendMatchRule$HTTP parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendMatchRule$HTTP(codedinputstream, extensionregistrylite, null);
    }
}
