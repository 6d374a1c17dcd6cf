/*
 * Declares the read view of one Metric entry: six optional 64-bit values (metric id, sum, count,
 * min, max and current), each paired with a has method so an unset field can be told from one
 * holding zero.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface AppAgentMetricData$MetricOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasMetricId();
    public abstract long getMetricId();

    public abstract boolean hasSum();
    public abstract long getSum();

    public abstract boolean hasCount();
    public abstract long getCount();

    public abstract boolean hasMin();
    public abstract long getMin();

    public abstract boolean hasMax();
    public abstract long getMax();

    public abstract boolean hasCurrent();
    public abstract long getCurrent();

}
