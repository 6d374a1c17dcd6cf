/*
 * Parser behind BackendCfg$BackendMatchRule$DB.PARSER, which the builder's stream mergeFrom calls.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendMatchRule$DB$1 extends AbstractParser<BackendCfg$BackendMatchRule$DB>
{

    /**
     * Builds the message straight from the stream, and the null fills the constructor's marker
     * parameter.
     */
    @Override
    public BackendCfg$BackendMatchRule$DB parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendMatchRule$DB(codedinputstream, extensionregistrylite, null);
    }
}
