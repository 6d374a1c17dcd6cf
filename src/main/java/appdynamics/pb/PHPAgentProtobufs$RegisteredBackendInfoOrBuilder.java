/*
 * Read-only view of a registered-backend-info message. For each of its two sub-messages it offers
 * a presence check, the value, and a read-only view of that value.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$RegisteredBackendInfoOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasExitCallInfo();
    public abstract PHPAgentProtobufs$ExitCallInfo getExitCallInfo();
    public abstract PHPAgentProtobufs$ExitCallInfoOrBuilder getExitCallInfoOrBuilder();

    public abstract boolean hasRegisteredBackend();
    public abstract PHPAgentProtobufs$RegisteredBackend getRegisteredBackend();
    public abstract PHPAgentProtobufs$RegisteredBackendOrBuilder getRegisteredBackendOrBuilder();

}
