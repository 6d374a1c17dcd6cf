package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The error state of one running request of a business transaction: whether an error was reported while it
 * ran, and the errors collected for it. Each reported error counts in the business transaction's errors per
 * minute.
 */
public class StallDetector {
    private final TransactionContext transaction;
    private final AgentContext monitorServices;
    private final ConfigurationApi properties;
    private volatile boolean error;
    private final List<ErrorInfo> errors = new ArrayList<ErrorInfo>();

    public StallDetector(TransactionContext transaction, AgentContext monitorServices, ConfigurationApi properties) {
        this.transaction = transaction;
        this.monitorServices = monitorServices;
        this.properties = properties;
    }

    public boolean hasError() {
        return error;
    }

    public void reportError() {
        error = true;
        if (transaction != null && transaction.getMetrics() != null) {
            AggregatedMetric errorsPerMin = transaction.getMetrics().getErrorsPerMin();
            if (errorsPerMin != null) {
                errorsPerMin.report(1L);
            }
        }
    }

    /** Collects one error of the request. */
    public synchronized boolean add(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return false;
        }
        error = true;
        return errors.add(errorInfo);
    }

    /** The errors collected for the request. */
    public synchronized Collection<ErrorInfo> getAll() {
        return new ArrayList<ErrorInfo>(errors);
    }

    /** The name of the request's error: the label of the first error collected, or null. */
    public synchronized String getName() {
        return errors.isEmpty() ? null : errors.get(0).getLabel();
    }
}
