/*
 * Read-only accessors shared by a DataGathererBTConfig entry and its builder: an optional BtID
 * with a presence check, and a repeated list of long gatherer IDs.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$DataGathererBTConfig$EntryOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasBtID();
    public abstract long getBtID();

    public abstract List<Long> getGathererIDsList();
    public abstract int getGathererIDsCount();
    public abstract long getGathererIDs(int index);

}
