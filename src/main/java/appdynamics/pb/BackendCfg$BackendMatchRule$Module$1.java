/*
 * Parser for Module: parsePartialFrom builds the message directly from the stream through Module's
 * package-visible constructor, passing null as the marker argument, without checking
 * initialization.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendMatchRule$Module$1 extends AbstractParser<BackendCfg$BackendMatchRule$Module>
{

    @Override
    public BackendCfg$BackendMatchRule$Module parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendMatchRule$Module(codedinputstream, extensionregistrylite, null);
    }
}
