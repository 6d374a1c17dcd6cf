/*
 * Parser for BackendCfg$BackendMatchRule: parsePartialFrom hands the stream to the message's
 * parsing constructor, and AbstractParser builds its other parse methods on top of it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendMatchRule$1 extends AbstractParser<BackendCfg$BackendMatchRule>
{

    @Override
    public BackendCfg$BackendMatchRule parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendMatchRule(codedinputstream, extensionregistrylite, null);
    }
}
