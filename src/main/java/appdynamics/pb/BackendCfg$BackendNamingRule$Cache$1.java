/*
 * Parser for Cache messages: parsePartialFrom passes the stream and extension registry to the
 * message's parsing constructor, which reads fields until the input ends.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendNamingRule$Cache$1 extends AbstractParser<BackendCfg$BackendNamingRule$Cache>
{

    @Override
    public BackendCfg$BackendNamingRule$Cache parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendNamingRule$Cache(codedinputstream, extensionregistrylite, null);
    }
}
