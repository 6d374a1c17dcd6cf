/*
 * Parser for CouchBaseDb messages; parsePartialFrom builds the message directly from the stream
 * through its package constructor, passing null for the extra argument.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendNamingRule$CouchBaseDb$1 extends AbstractParser<BackendCfg$BackendNamingRule$CouchBaseDb>
{

    @Override
    public BackendCfg$BackendNamingRule$CouchBaseDb parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The CouchBaseDb stream constructor does the actual field decoding; partial results
        // travel on any thrown InvalidProtocolBufferException.
        return new BackendCfg$BackendNamingRule$CouchBaseDb(codedinputstream, extensionregistrylite, null);
    }
}
