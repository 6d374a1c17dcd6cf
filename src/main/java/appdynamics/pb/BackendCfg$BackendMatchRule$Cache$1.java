/*
 * Supplies the parser stored in Cache.PARSER: parsePartialFrom hands the input stream and
 * extension registry straight to Cache's package-level parsing constructor, whose third argument
 * is null and is never read.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendMatchRule$Cache$1 extends AbstractParser<BackendCfg$BackendMatchRule$Cache>
{

    @Override
    public BackendCfg$BackendMatchRule$Cache parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendMatchRule$Cache(codedinputstream, extensionregistrylite, null);
    }
}
