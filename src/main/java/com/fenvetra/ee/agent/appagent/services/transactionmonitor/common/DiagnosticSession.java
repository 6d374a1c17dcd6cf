package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.MetricSender;

/**
 * The span of the transaction monitor's diagnostic mode: opened when the mode is switched on,
 * closed when it is switched off; on close the metrics gathered in the mode are flushed.
 */
public class DiagnosticSession {
    private final MetricSender metricService;
    private final long startTime;
    private volatile long endTime;

    public DiagnosticSession(final MetricSender metricService) {
        this.metricService = metricService;
        this.startTime = System.currentTimeMillis();
    }

    public void close() {
        if (this.endTime != 0L) {
            return;
        }
        this.endTime = System.currentTimeMillis();
        if (this.metricService != null) {
            this.metricService.flush();
        }
    }

    public boolean isClosed() {
        return this.endTime != 0L;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }
}
