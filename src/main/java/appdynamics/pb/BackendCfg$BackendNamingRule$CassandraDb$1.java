/*
 * Parser that reads one CassandraDb message from a coded input stream by handing the stream and
 * extension registry to the message's own parsing constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendNamingRule$CassandraDb$1 extends AbstractParser<BackendCfg$BackendNamingRule$CassandraDb>
{

    @Override
    public BackendCfg$BackendNamingRule$CassandraDb parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The constructor does all the reading; this method adds nothing around it.
        return new BackendCfg$BackendNamingRule$CassandraDb(codedinputstream, extensionregistrylite, null);
    }
}
