package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.kernel.AppMetricService;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.MethodTracePoint;
import com.fenvetra.ee.controller.api.dto.InfoPointMetricDefinition;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records the values of performance counters into the metrics of the transaction they belong
 * to, and keeps track of the information points and the metric definitions they report.
 */
public class MetricsReporter extends MetricsReporter2 {
    private final AppMetricService metricService;
    private final IConfigurationChannel configChannel;
    private final Set<String> infoPoints = ConcurrentHashMap.newKeySet();
    private final Map<String, InfoPointMetricDefinition> definitionsByPoint =
            new ConcurrentHashMap<String, InfoPointMetricDefinition>();

    public MetricsReporter(AppMetricService metricService, IConfigurationChannel configChannel) {
        this.metricService = metricService;
        this.configChannel = configChannel;
    }

    /** Adds the value to the counter in the transaction's metrics. */
    public void report(TransactionContext cntx, PerformanceCounter perfCounter, long value) {
        addValue(cntx, perfCounter, value);
    }

    /** Remembers the metric definition an information point reports under. */
    public void handleMetricDefinition(InfoPointMetricDefinition metricDefinition, String pointName) {
        if (metricDefinition != null && pointName != null) {
            definitionsByPoint.put(pointName, metricDefinition);
        }
    }

    /** Registers an information point. */
    public void handleInfoPoint(MethodTracePoint point) {
        infoPoints.add(point.getPointName());
    }

    public Set<String> getInfoPoints() {
        return infoPoints;
    }

    public AppMetricService getMetricService() {
        return metricService;
    }

    public IConfigurationChannel getConfigChannel() {
        return configChannel;
    }
}
