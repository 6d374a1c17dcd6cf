package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallAggregations;

/**
 * The metrics a turbo exit point's calls are recorded in for one transaction (TurboExitPointInterceptor):
 * registered at the first call, with the transaction's exit call metrics and the application-wide exit
 * point metric, then reused for every call.
 */
public class ExitCallKey {

    /** The application-wide metric of an exit point: response time and errors. */
    public interface ApplicationMetric {
        void record(int timeMillis, boolean error);
    }

    private volatile ExitCallAggregations transactionMetrics;
    private volatile ApplicationMetric applicationMetric;
    private volatile boolean registered;

    public boolean isRegistered() {
        return registered;
    }

    public void register(ExitCallAggregations transactionMetrics, ApplicationMetric applicationMetric) {
        this.transactionMetrics = transactionMetrics;
        this.applicationMetric = applicationMetric;
        this.registered = true;
    }

    public ExitCallAggregations getTransactionMetrics() {
        return transactionMetrics;
    }

    public ApplicationMetric getApplicationMetric() {
        return applicationMetric;
    }
}
