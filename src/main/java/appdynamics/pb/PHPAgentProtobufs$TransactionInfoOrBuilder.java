/*
 * Read-only view of a transaction-info message with two repeated message fields, one of
 * RegisteredBT entries and one of BTInfo entries. Each field offers a list, access by index, a
 * count and OrBuilder variants.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$TransactionInfoOrBuilder extends MessageOrBuilder
{
    public abstract List<PHPAgentProtobufs$RegisteredBT> getRegisteredBTsList();
    public abstract PHPAgentProtobufs$RegisteredBT getRegisteredBTs(int index);
    public abstract int getRegisteredBTsCount();
    /**
     * The OrBuilder forms return either built messages or live nested builders, so a builder's
     * entries can be read without building them.
     */
    public abstract List<? extends PHPAgentProtobufs$RegisteredBTOrBuilder> getRegisteredBTsOrBuilderList();
    public abstract PHPAgentProtobufs$RegisteredBTOrBuilder getRegisteredBTsOrBuilder(int index);

    public abstract List<PHPAgentProtobufs$BTInfo> getBlackListedAndExcludedBTsList();
    public abstract PHPAgentProtobufs$BTInfo getBlackListedAndExcludedBTs(int index);
    public abstract int getBlackListedAndExcludedBTsCount();
    public abstract List<? extends PHPAgentProtobufs$BTInfoOrBuilder> getBlackListedAndExcludedBTsOrBuilderList();
    public abstract PHPAgentProtobufs$BTInfoOrBuilder getBlackListedAndExcludedBTsOrBuilder(int index);

}
