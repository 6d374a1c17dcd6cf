package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallAggregations;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;

/**
 * Gathers the exit calls a transaction makes to one backend (one {@link ExitCallAggregations})
 * and hands their totals to the aggregations when flushed: the response time statistics, the
 * number of calls and the number of failed calls.
 */
public class ExitPointReporter {

    private final ExitCallAggregations aggregations;
    private final boolean clientRequest;
    private long calls;
    private long errors;
    private long totalTime;
    private long minTime = Long.MAX_VALUE;
    private long maxTime = Long.MIN_VALUE;

    public ExitPointReporter(ExitCallAggregations aggregations, boolean clientRequest) {
        this.aggregations = aggregations;
        this.clientRequest = clientRequest;
    }

    public boolean isClientRequest() {
        return clientRequest;
    }

    /** Adds one exit call of the given duration; the callers flag a call that ended in an error (threw). */
    public synchronized void record(long duration, boolean error) {
        calls++;
        totalTime += duration;
        if (duration < minTime) {
            minTime = duration;
        }
        if (duration > maxTime) {
            maxTime = duration;
        }
        if (error) {
            errors++;
        }
    }

    /** Reports the gathered calls at once. */
    public void report() {
        flush();
    }

    /** Hands the gathered calls to the aggregations and starts over. */
    public synchronized void flush() {
        if (calls == 0 || aggregations == null) {
            return;
        }
        AggregatedMetric responseTime = aggregations.getPrimaryAggregation();
        if (responseTime != null) {
            responseTime.add(totalTime, calls, minTime, maxTime);
        }
        AggregatedMetric callsPerMin = aggregations.getSecondaryAggregation();
        if (callsPerMin != null) {
            callsPerMin.add(calls);
        }
        AggregatedMetric errorsPerMin = aggregations.getTertiaryAggregation();
        if (errorsPerMin != null && errors > 0) {
            errorsPerMin.add(errors);
        }
        calls = 0;
        errors = 0;
        totalTime = 0;
        minTime = Long.MAX_VALUE;
        maxTime = Long.MIN_VALUE;
    }
}
