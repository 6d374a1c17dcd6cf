/*
 * Parser for WebService messages: parsePartialFrom hands the stream and registry to the
 * three-argument WebService constructor, with null as the third argument.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendNamingRule$WebService$1 extends AbstractParser<BackendCfg$BackendNamingRule$WebService>
{

    @Override
    public BackendCfg$BackendNamingRule$WebService parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendNamingRule$WebService(codedinputstream, extensionregistrylite, null);
    }
}
