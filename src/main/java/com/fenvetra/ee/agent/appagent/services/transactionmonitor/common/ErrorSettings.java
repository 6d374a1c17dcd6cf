package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Settings of the errors the transaction monitor reports: the gate that lets the full stack trace
 * of a reported error be formatted at most once a minute; the traces of the other errors of that
 * minute are cut short (see ErrorReport.formatError).
 */
public class ErrorSettings {

    private static final TimedGate TRACE_GATE = new IntervalGate(TimeUnit.MINUTES.toMillis(1));

    /** The kind of requests these settings count errors against (null for the default settings). */
    private final RequestCounter.Type requestType;

    public ErrorSettings() {
        this(null);
    }

    /** Settings for the errors of the given kind of requests (an agent adapter's createRequestCounter). */
    public ErrorSettings(RequestCounter.Type requestType) {
        this.requestType = requestType;
    }

    /** The gate of the full stack traces of reported errors. */
    public static TimedGate getTimedGate() {
        return TRACE_GATE;
    }

    /** Open once per interval: the first time asked at or after the due time, it lets one through. */
    private static final class IntervalGate implements TimedGate {
        private final long intervalMs;
        private final AtomicLong due = new AtomicLong(Long.MIN_VALUE);

        IntervalGate(long intervalMs) {
            this.intervalMs = intervalMs;
        }

        @Override
        public boolean isReady() {
            return isReadyAt(System.currentTimeMillis());
        }

        @Override
        public boolean isReadyAt(long time) {
            long current = due.get();
            return time >= current && due.compareAndSet(current, time + intervalMs);
        }
    }
}
