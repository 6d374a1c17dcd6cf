/*
 * Read-only view of an agent identity record: two text identifiers, each readable as a String or
 * as raw ByteString bytes, and three numeric identifiers, each paired with a has-check that
 * reports whether the value was set.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$AgentIdentityOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasAccountGUID();
    public abstract String getAccountGUID();
    public abstract ByteString getAccountGUIDBytes();

    public abstract boolean hasControllerGUID();
    public abstract String getControllerGUID();
    public abstract ByteString getControllerGUIDBytes();

    public abstract boolean hasAppID();
    public abstract long getAppID();

    public abstract boolean hasTierID();
    public abstract long getTierID();

    public abstract boolean hasNodeID();
    public abstract long getNodeID();

}
