/*
 * Read-only view shared by UnregisteredBackend and its builder: a has-check and two getters for
 * the optional ExitCallInfo field.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$UnregisteredBackendOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasExitCallInfo();
    public abstract PHPAgentProtobufs$ExitCallInfo getExitCallInfo();
    public abstract PHPAgentProtobufs$ExitCallInfoOrBuilder getExitCallInfoOrBuilder();

}
