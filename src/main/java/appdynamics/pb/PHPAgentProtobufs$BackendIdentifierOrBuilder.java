/*
 * Read-only view shared by a backend-identifier message and its builder. It covers a type value
 * plus registered and unregistered backend sub-messages, each with a presence check, a getter and
 * an OrBuilder getter.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$BackendIdentifierOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasType();
    public abstract PHPAgentProtobufs$BackendIdentifier$Type getType();

    public abstract boolean hasRegisteredBackend();
    public abstract PHPAgentProtobufs$RegisteredBackend getRegisteredBackend();
    public abstract PHPAgentProtobufs$RegisteredBackendOrBuilder getRegisteredBackendOrBuilder();

    public abstract boolean hasUnregisteredBackend();
    public abstract PHPAgentProtobufs$UnregisteredBackend getUnregisteredBackend();
    public abstract PHPAgentProtobufs$UnregisteredBackendOrBuilder getUnregisteredBackendOrBuilder();

}
