/*
 * Creates the accumulator a utilization percentage is reported through by asking the metric sender
 * for an observed value, averaged over time, with individual cluster rollup and regular-counter
 * hole handling.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAccumulator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;

/**
 * Creates the metric a utilization value (a percentage observed at each read) is reported under.
 */
public class MetricFactory
{
    public MetricAccumulator createMetric(String path, MetricSender sender)
    {
        try
        {
            return sender.createMetric(path, MetricAggregatorType.OBSERVATION, MetricTimeRollupType.AVERAGE,
                    MetricClusterRollupType.INDIVIDUAL, MetricHoleHandlingType.REGULAR_COUNTER);
        }
        catch (Exception e)
        {
            // Any failure of the sender, checked or not, comes back as an unchecked
            // IllegalStateException naming the path, so callers need no throws clause.
            throw new IllegalStateException("cannot create metric " + path, e);
        }
    }
}
