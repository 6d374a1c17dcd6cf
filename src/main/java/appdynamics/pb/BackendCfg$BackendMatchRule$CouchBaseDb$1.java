/*
 * Parser for CouchBaseDb messages: AbstractParser's parse methods call parsePartialFrom, which
 * hands the stream and extension registry to the message's parsing constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendMatchRule$CouchBaseDb$1 extends AbstractParser<BackendCfg$BackendMatchRule$CouchBaseDb>
{

    @Override
    public BackendCfg$BackendMatchRule$CouchBaseDb parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Any InvalidProtocolBufferException from the constructor passes straight to the caller.
        return new BackendCfg$BackendMatchRule$CouchBaseDb(codedinputstream, extensionregistrylite, null);
    }
}
