/*
 * Parser for the DB message: parsePartialFrom passes the stream and registry to DB's
 * package-visible parsing constructor with null as its last argument, and returns the new message.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendNamingRule$DB$1 extends AbstractParser<BackendCfg$BackendNamingRule$DB>
{

    @Override
    public BackendCfg$BackendNamingRule$DB parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendNamingRule$DB(codedinputstream, extensionregistrylite, null);
    }
}
