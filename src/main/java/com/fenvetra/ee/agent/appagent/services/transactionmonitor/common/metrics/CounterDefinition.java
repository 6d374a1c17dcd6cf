/*
 * Describes one performance counter by name, lower bound, upper bound and counter type, and turns
 * it into metric definitions through MetricTypeMapper.createBTMetric. getMetricName and
 * getComponentMetricName name the metric from the counter type alone. createMetric instead builds
 * a MetricPathBuilder path from the name and bounds via buildRequest, and names the metric after
 * the resulting MetricEvent. The fixed strings used in that path and in trace logging are stored
 * masked and are unmasked by decode during class initialisation. equals and hashCode cover all
 * four fields, so matching definitions collapse into one map or set entry.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.protocol.MetricEvent;
import com.fenvetra.protocol.MetricPathBuilder;
import com.fenvetra.protocol.MetricPayloadConstants;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public class CounterDefinition
{
    private static final String[] texts = {decode(""), decode(""), decode("")};

    private static final Logger logger = Logger.getLogger(decode(""));

    private final String counterName;
    private final long lowerBound;
    private final long upperBound;
    private final BTPerformanceCounterType counterType;

    public CounterDefinition(final String counterName, final long lowerBound, final long upperBound, final BTPerformanceCounterType counterType)
    {
        this.counterName = counterName;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.counterType = counterType;
    }

    /** The node level counter of the given type. */
    public CounterDefinition(final BTPerformanceCounterType counterType)
    {
        // The enum constant's name becomes the counter name and both bounds are zero, so two
        // definitions made this way for the same type are equal.
        this(counterType.name(), 0L, 0L, counterType);
    }

    /** The definition of the node level metric of this counter. */
    public MetricDefinition getMetricName()
    {
        return MetricTypeMapper.createBTMetric(counterType.name(), counterType);
    }

    /** The definition of the component (tier) level metric of this counter. */
    public MetricDefinition getComponentMetricName(final long componentId)
    {
        // Puts the component id and a pipe before the type's name, so component 42 with
        // HEAP_ALLOCATIONS gives "42|HEAP_ALLOCATIONS"; the counter name and bounds play no part.
        return MetricTypeMapper.createBTMetric(componentId + "|" + counterType.name(), counterType);
    }

    // Reverses the XOR masking applied to the stored strings.
    private static String decode(final String encoded)
    {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            final int mask;
            // The mask cycles over five values by position, so index 7 uses case 7 % 5 = 2 and is
            // XORed with 118; because XOR undoes itself, the same routine both masks and unmasks.
            switch (i % 5)
            {
                case 0:
                    mask = 111;
                    break;
                case 1:
                    mask = 50;
                    break;
                case 2:
                    mask = 118;
                    break;
                case 3:
                    mask = 125;
                    break;
                default:
                    mask = 5;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    protected MetricPathBuilder buildRequest()
    {
        final MetricPathBuilder pathBuilder = new MetricPathBuilder(MetricPayloadConstants.ROOT);
        pathBuilder.addSegment(texts[0]);
        // The counter name serves as the key of the property that carries the lower bound, while
        // the upper bound goes under a fixed key.
        pathBuilder.addProperty(counterName, String.valueOf(lowerBound));
        pathBuilder.addProperty(texts[1], String.valueOf(upperBound));
        return pathBuilder;
    }

    public MetricDefinition createMetric()
    {
        final MetricPathBuilder pathBuilder = buildRequest();
        final MetricEvent event = new MetricEvent(pathBuilder, MetricConverter.toMetricType(counterType));
        // The check skips building the concatenated message when trace logging is off.
        if (logger.isTraceEnabled())
        {
            logger.trace(texts[2] + event + "");
        }
        return MetricTypeMapper.createBTMetric(event.getMetricName(), counterType);
    }

    public BTPerformanceCounterType getCounterType()
    {
        return counterType;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof CounterDefinition)) return false;

        CounterDefinition that = (CounterDefinition) o;

        if (lowerBound != that.lowerBound) return false;
        if (upperBound != that.upperBound) return false;
        if (counterType != that.counterType) return false;
        if (counterName != null ? !counterName.equals(that.counterName) : that.counterName != null) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 19;
        result = 31 * result + (counterName != null ? counterName.hashCode() : 0);
        // Folds the high 32 bits into the low ones, so a lowerBound of 1L << 32 becomes (int)
        // 0x100000001 = 1 before mixing.
        result = 31 * result + (int) (lowerBound ^ (lowerBound >>> 32));
        result = 31 * result + (int) (upperBound ^ (upperBound >>> 32));
        result = 31 * result + EnumUtils.hashOf(counterType);
        return result;
    }
}
