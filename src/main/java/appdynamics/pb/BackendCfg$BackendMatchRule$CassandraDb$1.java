/*
 * Parser object for CassandraDb messages. Every parse entry point of the protobuf parser ends in
 * parsePartialFrom, which hands the stream to the message's parsing constructor, so each call
 * yields one new message.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendMatchRule$CassandraDb$1 extends AbstractParser<BackendCfg$BackendMatchRule$CassandraDb>
{

    @Override
    public BackendCfg$BackendMatchRule$CassandraDb parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendMatchRule$CassandraDb(codedinputstream, extensionregistrylite, null);
    }
}
