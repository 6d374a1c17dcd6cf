package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionKey2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The exit calls the matchers resolve, each under its transaction key, with the ids handed to the
 * configurations and the time of the last resolution data.
 */
public class ExitCallRegistry {
    private final AtomicLong lastId = new AtomicLong();

    private volatile long timestamp;

    private final Map<ExitCallInfo, TransactionKey2> exitCallKeys = new ConcurrentHashMap<ExitCallInfo, TransactionKey2>();

    public long nextId() {
        return this.lastId.incrementAndGet();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** The exit calls under their transaction keys (the matchers read a copy and put resolved keys back). */
    public Map<ExitCallInfo, TransactionKey2> ObjectMonitorRegistry() {
        return this.exitCallKeys;
    }
}
