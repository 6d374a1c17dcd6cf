/*
 * Declares the read accessors of a metric data request: a repeated list of Metric entries with
 * list, indexed, count and OrBuilder views, and three optional singular fields, node id,
 * skew-adjusted timestamp and account key, each paired with a has method for presence.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface AppAgentMetricData$MetricDataRequestOrBuilder extends MessageOrBuilder
{
    public abstract List<AppAgentMetricData$Metric> getDataList();
    public abstract AppAgentMetricData$Metric getData(int index);
    public abstract int getDataCount();
    public abstract List<? extends AppAgentMetricData$MetricOrBuilder> getDataOrBuilderList();
    public abstract AppAgentMetricData$MetricOrBuilder getDataOrBuilder(int index);

    public abstract boolean hasNodeId();
    public abstract long getNodeId();

    public abstract boolean hasSkewAdjustedTimestamp();
    public abstract long getSkewAdjustedTimestamp();

    public abstract boolean hasAccountKey();
    /**
     * The key is offered both as a String and as raw ByteString bytes.
     */
    public abstract String getAccountKey();
    public abstract ByteString getAccountKeyBytes();

}
