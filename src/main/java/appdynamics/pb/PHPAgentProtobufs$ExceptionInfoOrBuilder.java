/*
 * A read-only interface implemented by the ExceptionInfo message. For each of its two repeated
 * fields it exposes the whole list, an element by index, a count, and OrBuilder variants that also
 * accept entries still being edited.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$ExceptionInfoOrBuilder extends MessageOrBuilder
{
    /**
     * In ExceptionInfo, the indexed getters call List.get, so any index outside 0 to count-1
     * throws.
     */
    public abstract List<PHPAgentProtobufs$RootException> getExceptionsList();
    public abstract PHPAgentProtobufs$RootException getExceptions(int index);
    public abstract int getExceptionsCount();
    public abstract List<? extends PHPAgentProtobufs$RootExceptionOrBuilder> getExceptionsOrBuilderList();
    public abstract PHPAgentProtobufs$RootExceptionOrBuilder getExceptionsOrBuilder(int index);

    public abstract List<PHPAgentProtobufs$StackTrace> getStackTracesList();
    public abstract PHPAgentProtobufs$StackTrace getStackTraces(int index);
    public abstract int getStackTracesCount();
    public abstract List<? extends PHPAgentProtobufs$StackTraceOrBuilder> getStackTracesOrBuilderList();
    public abstract PHPAgentProtobufs$StackTraceOrBuilder getStackTracesOrBuilder(int index);

}
