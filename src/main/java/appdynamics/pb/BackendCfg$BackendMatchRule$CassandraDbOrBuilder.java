/*
 * Read-only view shared by a Cassandra match-rule message and its builder, covering six optional
 * fields, each a Common$StringMatchCondition: cluster, keyspace, host, port, data center and rack.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendMatchRule$CassandraDbOrBuilder extends MessageOrBuilder
{
    /**
     * For each field, has* reports whether it is present, get* returns the condition, and
     * get*OrBuilder may return a live builder view instead of a built message.
     */
    public abstract boolean hasCluster();
    public abstract Common$StringMatchCondition getCluster();
    public abstract Common$StringMatchConditionOrBuilder getClusterOrBuilder();

    public abstract boolean hasKeyspace();
    public abstract Common$StringMatchCondition getKeyspace();
    public abstract Common$StringMatchConditionOrBuilder getKeyspaceOrBuilder();

    public abstract boolean hasHost();
    public abstract Common$StringMatchCondition getHost();
    public abstract Common$StringMatchConditionOrBuilder getHostOrBuilder();

    /**
     * Port is matched as a string condition, like the other fields, not as a number.
     */
    public abstract boolean hasPort();
    public abstract Common$StringMatchCondition getPort();
    public abstract Common$StringMatchConditionOrBuilder getPortOrBuilder();

    public abstract boolean hasDataCenter();
    public abstract Common$StringMatchCondition getDataCenter();
    public abstract Common$StringMatchConditionOrBuilder getDataCenterOrBuilder();

    public abstract boolean hasRack();
    public abstract Common$StringMatchCondition getRack();
    public abstract Common$StringMatchConditionOrBuilder getRackOrBuilder();

}
