/*
 * Parser for BackendCfg$BackendMatchRule$Mongodb: parsePartialFrom hands the stream and extension
 * registry to the message's package-visible decoding constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendMatchRule$Mongodb$1 extends AbstractParser<BackendCfg$BackendMatchRule$Mongodb>
{

    @Override
    public BackendCfg$BackendMatchRule$Mongodb parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null third argument only selects that constructor overload.
        return new BackendCfg$BackendMatchRule$Mongodb(codedinputstream, extensionregistrylite, null);
    }
}
