package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.util.collections.bounded.BoundsHandler;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Guards the table of transactions the stall and slow-call checks track: when it is full, a further
 * transaction is left untracked. The guard counts those and warns once, until the table is flushed
 * and the guard reset.
 */
public class SafetyGuard implements BoundsHandler {
    private static final Logger LOG = Logger.getLogger(SafetyGuard.class);

    private final TransactionMonitor monitor;
    private final TaskScheduler scheduler;
    private final EventSink eventSink;
    private final IConfigManager configManager;
    private final AtomicInteger rejectedCount = new AtomicInteger();
    private volatile boolean warned;

    public SafetyGuard(TransactionMonitor monitor, TaskScheduler scheduler, EventSink eventSink,
                       IConfigManager configManager) {
        this.monitor = monitor;
        this.scheduler = scheduler;
        this.eventSink = eventSink;
        this.configManager = configManager;
    }

    @Override
    public void onBoundExceeded(Object rejected) {
        int count = rejectedCount.incrementAndGet();
        if (!warned) {
            warned = true;
            LOG.warn("Tracked transaction table full; transaction left untracked: " + rejected + " (" + count + ")");
        }
    }

    public void reset() {
        rejectedCount.set(0);
        warned = false;
    }
}
