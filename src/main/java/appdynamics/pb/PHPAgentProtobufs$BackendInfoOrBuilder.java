/*
 * Read-only accessors for a message with two repeated message fields, registered backends and
 * foreign registered backends. Each field can be read as a whole list, as one element by index, or
 * as a count. The OrBuilder forms let callers read from a finished message or from a builder still
 * being filled in.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$BackendInfoOrBuilder extends MessageOrBuilder
{
    public abstract List<PHPAgentProtobufs$RegisteredBackendInfo> getRegisteredBackendsList();
    public abstract PHPAgentProtobufs$RegisteredBackendInfo getRegisteredBackends(int index);
    public abstract int getRegisteredBackendsCount();
    public abstract List<? extends PHPAgentProtobufs$RegisteredBackendInfoOrBuilder> getRegisteredBackendsOrBuilderList();
    public abstract PHPAgentProtobufs$RegisteredBackendInfoOrBuilder getRegisteredBackendsOrBuilder(int index);

    public abstract List<PHPAgentProtobufs$ForeignRegisteredBackend> getForeignRegisteredBackendsList();
    public abstract PHPAgentProtobufs$ForeignRegisteredBackend getForeignRegisteredBackends(int index);
    public abstract int getForeignRegisteredBackendsCount();
    public abstract List<? extends PHPAgentProtobufs$ForeignRegisteredBackendOrBuilder> getForeignRegisteredBackendsOrBuilderList();
    public abstract PHPAgentProtobufs$ForeignRegisteredBackendOrBuilder getForeignRegisteredBackendsOrBuilder(int index);

}
