/*
 * Read-only view of DataGathererBTConfig's repeated BtConfig entries, offering them as messages or
 * as message-or-builder views, by index and as a list with a count.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$DataGathererBTConfigOrBuilder extends MessageOrBuilder
{
    public abstract List<PHPAgentProtobufs$DataGathererBTConfig$Entry> getBtConfigList();
    public abstract PHPAgentProtobufs$DataGathererBTConfig$Entry getBtConfig(int index);
    public abstract int getBtConfigCount();
    public abstract List<? extends PHPAgentProtobufs$DataGathererBTConfig$EntryOrBuilder> getBtConfigOrBuilderList();
    public abstract PHPAgentProtobufs$DataGathererBTConfig$EntryOrBuilder getBtConfigOrBuilder(int index);

}
