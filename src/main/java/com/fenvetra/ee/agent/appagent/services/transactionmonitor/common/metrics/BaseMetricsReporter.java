package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InfoPointMetricsFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.MethodTracePoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.MetricCollector;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.protocol.MetricPathBuilder;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Reports the information points (InfoPointInterceptor): for each point the three metrics of
 * {@link InfoPointMetricsFactory} (calls, errors, response time), kept on the point's collector, and the
 * custom metrics the point gathers from the monitored method, averaged or summed.
 */
public class BaseMetricsReporter {
    private static final Logger logger = Logger.getLogger(BaseMetricsReporter.class);

    private final MetricRegistry registry;
    private final InfoPointMetricsFactory metricsFactory;
    private volatile boolean parseWarningLogged;
    private volatile boolean stopped;

    public BaseMetricsReporter(MetricSender metricService) {
        this.registry = metricService.getRegistry();
        this.metricsFactory = new InfoPointMetricsFactory(registry);
    }

    /** Counts one call of the point, an error if it threw, and its response time. */
    public void reportInvocation(long elapsedMillis, boolean error, String pointName, MethodTracePoint point) {
        MetricCollector collector = getCollector(pointName, point);
        if (collector != null) {
            metricsFactory.updateMetrics(collector, elapsedMillis, 1L, error ? 1L : 0L);
        }
    }

    /** Adds a value to the point's averaged custom metric of this name. */
    public void reportAverage(String metricName, long value, String pointName, MethodTracePoint point) {
        MetricCollector collector = getCollector(pointName, point);
        if (collector == null) {
            return;
        }
        AggregatedMetric aggregator = collector.getAggregator(metricName);
        if (aggregator == null) {
            aggregator = createCustomMetric(pointName, metricName, CustomInfoPointPerformanceCounterType.AVERAGE);
            if (aggregator == null) {
                return;
            }
            collector.putAggregator(metricName, aggregator);
            aggregator = collector.getAggregator(metricName);
        }
        aggregator.addValue(value);
    }

    /** Adds a value to the point's summed custom metric of this name. */
    public void reportSum(String metricName, long value, String pointName, MethodTracePoint point) {
        MetricCollector collector = getCollector(pointName, point);
        if (collector == null) {
            return;
        }
        AggregatedMetric aggregator = collector.getSecondaryAggregator(metricName);
        if (aggregator == null) {
            aggregator = createCustomMetric(pointName, metricName, CustomInfoPointPerformanceCounterType.SUM);
            if (aggregator == null) {
                return;
            }
            collector.putSecondaryAggregator(metricName, aggregator);
            aggregator = collector.getSecondaryAggregator(metricName);
        }
        aggregator.addValue(value);
    }

    /** Whether the warning about a gathered value that is no number was logged already (it is logged once). */
    public boolean isParseWarningLogged() {
        return parseWarningLogged;
    }

    public void setParseWarningLogged() {
        parseWarningLogged = true;
    }

    /** Stops reporting: the points keep their collectors, but no new metrics are created or updated. */
    public void stop() {
        stopped = true;
    }

    private MetricCollector getCollector(String pointName, MethodTracePoint point) {
        if (stopped || point == null) {
            return null;
        }
        MetricCollector collector = point.getCollector();
        if (collector == null) {
            try {
                collector = metricsFactory.createMetrics(pointName);
                point.setCollector(collector);
            } catch (Exception e) {
                logger.warn(pointName, e);
                return null;
            }
        }
        return collector;
    }

    private AggregatedMetric createCustomMetric(String pointName, String metricName,
                                                CustomInfoPointPerformanceCounterType type) {
        try {
            return registry.findAggregation(MetricTypeMapper.createCustomInfoPointMetric(
                    new MetricPathBuilder(pointName).add(metricName).build(), type));
        } catch (Exception e) {
            logger.warn(metricName, e);
            return null;
        }
    }
}
