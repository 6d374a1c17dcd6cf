/*
 * Read-only accessors for an error configuration message, which holds one optional ErrorDetection
 * submessage and three repeated lists: ignored exceptions, ignored messages and HTTP status codes.
 * Each list can be read whole, by zero-based index, by count, or as OrBuilder views of the same
 * elements.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$ErrorConfigOrBuilder extends MessageOrBuilder
{
    /**
     * An unset submessage still reads through the getter as a default value, so check this first
     * to tell an absent field from an empty one.
     */
    public abstract boolean hasErrorDetection();
    public abstract PHPAgentProtobufs$ErrorDetection getErrorDetection();
    public abstract PHPAgentProtobufs$ErrorDetectionOrBuilder getErrorDetectionOrBuilder();

    public abstract List<PHPAgentProtobufs$IgnoredException> getIgnoredExceptionsList();
    /**
     * The index must lie between zero and the matching count minus one.
     */
    public abstract PHPAgentProtobufs$IgnoredException getIgnoredExceptions(int index);
    public abstract int getIgnoredExceptionsCount();
    public abstract List<? extends PHPAgentProtobufs$IgnoredExceptionOrBuilder> getIgnoredExceptionsOrBuilderList();
    public abstract PHPAgentProtobufs$IgnoredExceptionOrBuilder getIgnoredExceptionsOrBuilder(int index);

    public abstract List<PHPAgentProtobufs$IgnoredMessage> getIgnoredMessagesList();
    public abstract PHPAgentProtobufs$IgnoredMessage getIgnoredMessages(int index);
    public abstract int getIgnoredMessagesCount();
    public abstract List<? extends PHPAgentProtobufs$IgnoredMessageOrBuilder> getIgnoredMessagesOrBuilderList();
    public abstract PHPAgentProtobufs$IgnoredMessageOrBuilder getIgnoredMessagesOrBuilder(int index);

    public abstract List<PHPAgentProtobufs$HttpStatusCode> getHttpStatusCodesList();
    public abstract PHPAgentProtobufs$HttpStatusCode getHttpStatusCodes(int index);
    public abstract int getHttpStatusCodesCount();
    public abstract List<? extends PHPAgentProtobufs$HttpStatusCodeOrBuilder> getHttpStatusCodesOrBuilderList();
    public abstract PHPAgentProtobufs$HttpStatusCodeOrBuilder getHttpStatusCodesOrBuilder(int index);

}
