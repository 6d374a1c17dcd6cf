package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Limits how many reports one service may queue per reporting interval. Each check counts one
 * report; the registry flushes every queue at the end of the interval, which starts the count
 * again and logs how many reports went over the limit.
 */
public class ReportQueue {
    private final String serviceName;
    private final Logger logger;
    private volatile int limit;
    private final AtomicInteger count = new AtomicInteger();
    private final AtomicInteger overLimit = new AtomicInteger();

    public ReportQueue(String serviceName, int maxSize, Logger logger) {
        this.serviceName = serviceName;
        this.limit = maxSize;
        this.logger = logger;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Counts one report.
     *
     * @return true when the report is over this interval's limit
     */
    public boolean isLimitReached() {
        if (count.incrementAndGet() > limit) {
            overLimit.incrementAndGet();
            return true;
        }
        return false;
    }

    /** Ends the interval: starts the count again. */
    public void flush() {
        count.set(0);
        int dropped = overLimit.getAndSet(0);
        if (dropped > 0 && logger != null && logger.isDebugEnabled()) {
            logger.debug(serviceName + ' ' + dropped);
        }
    }

    @Override
    public String toString() {
        return serviceName + '[' + count.get() + '/' + limit + ']';
    }
}
