/*
 * Read-only view shared by a call-element message and its builder. Seven optional scalar fields
 * each come as a has/get pair, where has reports whether the value was set. Two repeated message
 * fields each offer a full list, an indexed getter, a count and OrBuilder views of the elements.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$CallElementOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasKlass();
    public abstract ByteString getKlass();

    public abstract boolean hasMethod();
    public abstract ByteString getMethod();

    public abstract boolean hasFileName();
    public abstract ByteString getFileName();

    public abstract boolean hasLineNumber();
    public abstract int getLineNumber();

    public abstract boolean hasType();
    public abstract PHPAgentProtobufs$CallElement$Type getType();

    public abstract boolean hasTimeTaken();
    public abstract int getTimeTaken();

    public abstract boolean hasNumChildren();
    public abstract int getNumChildren();

    /**
     * The OrBuilder list and index getters return the same elements as the plain getters. They are
     * typed as the OrBuilder interface, so an element may be either a built message or a builder.
     */
    public abstract List<PHPAgentProtobufs$ProcCallElemBTData> getProcCallElemBTDataList();
    public abstract PHPAgentProtobufs$ProcCallElemBTData getProcCallElemBTData(int index);
    public abstract int getProcCallElemBTDataCount();
    public abstract List<? extends PHPAgentProtobufs$ProcCallElemBTDataOrBuilder> getProcCallElemBTDataOrBuilderList();
    public abstract PHPAgentProtobufs$ProcCallElemBTDataOrBuilder getProcCallElemBTDataOrBuilder(int index);

    public abstract List<PHPAgentProtobufs$SnapshotExitCall> getExitCallsList();
    public abstract PHPAgentProtobufs$SnapshotExitCall getExitCalls(int index);
    public abstract int getExitCallsCount();
    public abstract List<? extends PHPAgentProtobufs$SnapshotExitCallOrBuilder> getExitCallsOrBuilderList();
    public abstract PHPAgentProtobufs$SnapshotExitCallOrBuilder getExitCallsOrBuilder(int index);

}
