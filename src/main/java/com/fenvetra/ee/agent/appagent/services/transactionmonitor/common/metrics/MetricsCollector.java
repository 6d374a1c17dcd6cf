/*
 * Bundles five collaborators, each set once in the constructor: the metric sender, an event sink
 * for the monitor's events, the configuration manager, the transaction monitor and a second event
 * sink. Four of them are exposed through getters. The references are stored as passed, with no
 * null checks.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.commonservices.EventSink;

/**
 * The services the transaction monitor's metrics are collected with: the metric sender, the
 * monitor's event service, the configuration and the kernel's event channel.
 */
public class MetricsCollector {
    private final MetricSender metricService;
    private final EventSink eventService;
    private final IConfigManager configManager;
    private final TransactionMonitor monitor;
    private final EventSink eventChannel;

    /**
     * eventService and eventChannel share the EventSink type, so passing them in swapped order
     * still compiles. Keep eventService second and eventChannel last.
     */
    public MetricsCollector(final MetricSender metricService, final EventSink eventService, final IConfigManager configManager,
                            final TransactionMonitor monitor, final EventSink eventChannel) {
        this.metricService = metricService;
        this.eventService = eventService;
        this.configManager = configManager;
        this.monitor = monitor;
        this.eventChannel = eventChannel;
    }

    public MetricSender getMetricService() {
        return this.metricService;
    }

    public EventSink getEventService() {
        return this.eventService;
    }

    public IConfigManager getConfigManager() {
        return this.configManager;
    }

    public TransactionMonitor getMonitor() {
        return this.monitor;
    }
}
