/*
 * Read-only view of a registered backend. It offers a backend ID, a component ID, a flag named
 * ComponentIsForeignAppID and an exit-point type, each paired with a has check for presence.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$RegisteredBackendOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasBackendID();
    public abstract long getBackendID();

    public abstract boolean hasComponentID();
    public abstract long getComponentID();

    public abstract boolean hasComponentIsForeignAppID();
    public abstract boolean getComponentIsForeignAppID();

    public abstract boolean hasExitPointType();
    public abstract EPType$ExitPointType getExitPointType();

}
