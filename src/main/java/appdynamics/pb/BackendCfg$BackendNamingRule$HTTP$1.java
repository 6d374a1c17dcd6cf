/*
 * Supplies the parser for the HTTP naming-rule message: parsePartialFrom hands the stream and
 * extension registry straight to the message's parsing constructor, which reads fields until input
 * ends.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendNamingRule$HTTP$1 extends AbstractParser<BackendCfg$BackendNamingRule$HTTP>
{

    @Override
    public BackendCfg$BackendNamingRule$HTTP parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendNamingRule$HTTP(codedinputstream, extensionregistrylite, null);
    }
}
