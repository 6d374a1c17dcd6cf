/*
 * Read-only view of a snapshot's ordered exit calls, shared by the message and its builder; the
 * indexed getters read one entry, and the OrBuilder forms avoid building nested entries.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$SnapshotOrBuilder extends MessageOrBuilder
{
    public abstract List<PHPAgentProtobufs$SnapshotExitCall> getExitCallsList();
    public abstract PHPAgentProtobufs$SnapshotExitCall getExitCalls(int index);
    public abstract int getExitCallsCount();
    public abstract List<? extends PHPAgentProtobufs$SnapshotExitCallOrBuilder> getExitCallsOrBuilderList();
    public abstract PHPAgentProtobufs$SnapshotExitCallOrBuilder getExitCallsOrBuilder(int index);

}
