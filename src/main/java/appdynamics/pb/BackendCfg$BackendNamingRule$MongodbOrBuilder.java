/*
 * Read-only view shared by the message and its builder: each of host, port and database has a
 * has-method that tells set from unset, a getter for the node, and an OrBuilder getter.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendNamingRule$MongodbOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasHost();
    public abstract Instrumentation$ExpressionNode getHost();
    public abstract Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder();

    public abstract boolean hasPort();
    public abstract Instrumentation$ExpressionNode getPort();
    public abstract Instrumentation$ExpressionNodeOrBuilder getPortOrBuilder();

    public abstract boolean hasDatabase();
    public abstract Instrumentation$ExpressionNode getDatabase();
    public abstract Instrumentation$ExpressionNodeOrBuilder getDatabaseOrBuilder();

}
