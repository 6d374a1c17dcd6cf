/*
 * Declares the read accessors for the root exception, its list of causes and the count, so callers
 * can read any implementation, including the built message, through one type; the has methods
 * report whether the two singular fields are present.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$RootExceptionOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasRoot();
    public abstract PHPAgentProtobufs$Exception getRoot();
    public abstract PHPAgentProtobufs$ExceptionOrBuilder getRootOrBuilder();

    public abstract List<PHPAgentProtobufs$Exception> getCausesList();
    public abstract PHPAgentProtobufs$Exception getCauses(int index);
    public abstract int getCausesCount();
    public abstract List<? extends PHPAgentProtobufs$ExceptionOrBuilder> getCausesOrBuilderList();
    public abstract PHPAgentProtobufs$ExceptionOrBuilder getCausesOrBuilder(int index);

    public abstract boolean hasCount();
    public abstract int getCount();

}
