/*
 * Static factories create GC metric accumulators through a MetricSender, with the metric path
 * built from a MetricPathBuilder and a name via MetricEvent. When a metric is disabled, the
 * factories return the shared no-op accumulator without touching the sender. When creation throws
 * MetricException, MetricConfigException or MetricStoreException, they log a warning with the path
 * and return null. Callers must therefore treat null (failure) separately from the no-op
 * accumulator (disabled). Both factories use individual cluster rollup and average time rollup;
 * they differ in the aggregator type and in how holes are handled.
 */
package com.fenvetra.ee.agent.appagent.services.gcvisibility;

import com.fenvetra.protocol.MetricEvent;
import com.fenvetra.protocol.MetricPathBuilder;
import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AccumulatorFactory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAccumulator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.util.org.apache.log4j.Level;
import com.fenvetra.util.org.apache.log4j.Logger;

public class GcMetrics {
    private static final String[] MESSAGES = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };
    private static final Logger logger = Logger.getLogger(decode(""));

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 68;
                    break;
                case 1:
                    mask = 13;
                    break;
                case 2:
                    mask = 82;
                    break;
                case 3:
                    mask = 85;
                    break;
                default:
                    mask = 32;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Returned for disabled metrics, so callers can record into it without checking.
     */
    private static MetricAccumulator getDefaultMetric() {
        return AccumulatorFactory.getNoOpAccumulator();
    }

    public static MetricAccumulator createAverageMetric(MetricPathBuilder pathParts, String metricName, MetricSender metricSender, boolean enable) {
        // The enable check comes first, so a disabled metric never builds a path or calls the
        // sender.
        if (!enable) return GcMetrics.getDefaultMetric();
        MetricEvent me = new MetricEvent(pathParts, metricName);
        // The full path string serves both as the metric's identifier and as context in the
        // warning messages.
        String identifier = me.getMetricPath();
        try {
            return metricSender.createMetric(identifier, MetricAggregatorType.AVERAGE, MetricTimeRollupType.AVERAGE, MetricClusterRollupType.INDIVIDUAL, MetricHoleHandlingType.NO_ZEROFILL_COUNTER);
        }
        catch (MetricException e) {
            logger.log(Level.WARN, MESSAGES[3] + identifier + "", e);
            return null;
        }
        catch (MetricConfigException e) {
            logger.log(Level.WARN, MESSAGES[5] + identifier + "", e);
            return null;
        }
        catch (MetricStoreException e) {
            logger.log(Level.WARN, MESSAGES[4] + identifier + "", e);
            return null;
        }
    }

    public static MetricAccumulator createSumMetric(MetricPathBuilder pathParts, String metricName, MetricSender metricSender, boolean noZeroFill, boolean enable) {
        if (!enable) return GcMetrics.getDefaultMetric();
        MetricEvent me = new MetricEvent(pathParts, metricName);
        String identifier = me.getMetricPath();
        try {
            // A noZeroFill of true selects NO_ZEROFILL_COUNTER and false selects REGULAR_COUNTER;
            // the other creation settings are identical.
            if (noZeroFill) {
                return metricSender.createMetric(identifier, MetricAggregatorType.SUM, MetricTimeRollupType.AVERAGE, MetricClusterRollupType.INDIVIDUAL, MetricHoleHandlingType.NO_ZEROFILL_COUNTER);
            }
            return metricSender.createMetric(identifier, MetricAggregatorType.SUM, MetricTimeRollupType.AVERAGE, MetricClusterRollupType.INDIVIDUAL, MetricHoleHandlingType.REGULAR_COUNTER);
        }
        catch (MetricException e) {
            logger.log(Level.WARN, MESSAGES[0] + identifier + "", e);
            return null;
        }
        catch (MetricConfigException e) {
            logger.log(Level.WARN, MESSAGES[2] + identifier + "", e);
            return null;
        }
        catch (MetricStoreException e) {
            logger.log(Level.WARN, MESSAGES[1] + identifier + "", e);
            return null;
        }
    }
}
