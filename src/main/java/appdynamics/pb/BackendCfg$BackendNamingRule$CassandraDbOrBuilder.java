/*
 * Read-only view shared by the CassandraDb message and its builder. For each of the six
 * ExpressionNode fields it declares a presence test, a getter for the value and a getter that
 * returns either the message or a live nested builder. Code written against this interface works
 * for both the message and the builder.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendNamingRule$CassandraDbOrBuilder extends MessageOrBuilder
{
    /**
     * For each field, has* reports presence, while get* and get*OrBuilder return the current value
     * whether or not it is present.
     */
    public abstract boolean hasCluster();
    public abstract Instrumentation$ExpressionNode getCluster();
    public abstract Instrumentation$ExpressionNodeOrBuilder getClusterOrBuilder();

    public abstract boolean hasKeyspace();
    public abstract Instrumentation$ExpressionNode getKeyspace();
    public abstract Instrumentation$ExpressionNodeOrBuilder getKeyspaceOrBuilder();

    public abstract boolean hasHost();
    public abstract Instrumentation$ExpressionNode getHost();
    public abstract Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder();

    public abstract boolean hasPort();
    public abstract Instrumentation$ExpressionNode getPort();
    public abstract Instrumentation$ExpressionNodeOrBuilder getPortOrBuilder();

    public abstract boolean hasDataCenter();
    public abstract Instrumentation$ExpressionNode getDataCenter();
    public abstract Instrumentation$ExpressionNodeOrBuilder getDataCenterOrBuilder();

    public abstract boolean hasRack();
    public abstract Instrumentation$ExpressionNode getRack();
    public abstract Instrumentation$ExpressionNodeOrBuilder getRackOrBuilder();

}
