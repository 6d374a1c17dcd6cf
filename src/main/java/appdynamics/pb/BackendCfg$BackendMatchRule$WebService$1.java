/*
 * Parser for WebService messages. parsePartialFrom builds the message straight from the stream
 * through the package-visible constructor, passing null as its last argument, and the Builder's
 * stream merge calls this method.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendMatchRule$WebService$1 extends AbstractParser<BackendCfg$BackendMatchRule$WebService>
{

    @Override
    public BackendCfg$BackendMatchRule$WebService parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendMatchRule$WebService(codedinputstream, extensionregistrylite, null);
    }
}
