/*
 * Hands out one stable Long id per name from a shared counter starting at 1, creating the id
 * lazily on its first lookup. getCorrelationId and getRequestCounter both go through lookupId, so
 * equal strings get one id whichever method asks. While suspended, lookups return null and create
 * nothing. The timeout is only stored and read back.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Correlates asynchronous hand-offs: each hand-off name (naming rule, exit name) gets an id that the
 * thread handing off and the thread picking up both look up. While suspended no ids are handed out.
 */
public class AsyncHandOffCorrelator {
    private final IConfigManager configManager;
    private final Object scheduler;
    private final Object eventService;
    private final IConfigurationChannel configurationChannel;
    private final ConcurrentMap<String, Long> ids = new ConcurrentHashMap<String, Long>();
    private final AtomicLong nextId = new AtomicLong(1);
    private volatile boolean suspended;
    private volatile int timeout;

    public AsyncHandOffCorrelator(IConfigManager configManager, Object scheduler, Object eventService, IConfigurationChannel configurationChannel) {
        this.configManager = configManager;
        this.scheduler = scheduler;
        this.eventService = eventService;
        this.configurationChannel = configurationChannel;
    }

    public Long lookupId(String name) {
        if (this.suspended || name == null) {
            return null;
        }
        Long id = this.ids.get(name);
        // Two threads may both miss here, and each takes a counter value. putIfAbsent lets only
        // the first insert win, and the other thread returns the winner's id. A name thus never
        // gets two ids, though a counter value can be skipped. For example, a gets 1, b gets 2,
        // and a looked up again still gets 1.
        if (id == null) {
            Long created = Long.valueOf(this.nextId.getAndIncrement());
            id = this.ids.putIfAbsent(name, created);
            if (id == null) {
                id = created;
            }
        }
        return id;
    }

    public Long getCorrelationId(String name) {
        return lookupId(name);
    }

    public Long getRequestCounter(String exitName) {
        return lookupId(exitName);
    }

    public void suspend() {
        this.suspended = true;
    }

    public void resume() {
        this.suspended = false;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
