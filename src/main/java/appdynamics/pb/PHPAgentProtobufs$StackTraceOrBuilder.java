/*
 * Read access to a repeated list of stack-frame elements, shared by the message and its builder;
 * indexed getters take 0 to getElementsCount() - 1.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$StackTraceOrBuilder extends MessageOrBuilder
{
    public abstract List<PHPAgentProtobufs$StackTraceElement> getElementsList();
    public abstract PHPAgentProtobufs$StackTraceElement getElements(int index);
    public abstract int getElementsCount();
    public abstract List<? extends PHPAgentProtobufs$StackTraceElementOrBuilder> getElementsOrBuilderList();
    public abstract PHPAgentProtobufs$StackTraceElementOrBuilder getElementsOrBuilder(int index);

}
