package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThresholdProvider;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.util.spi.TaskScheduler;

/**
 * Creates the engine that watches the running transactions for stalls and slow calls: the one the
 * adapter of the kind of agent that runs builds (see {@link AgentAdapterContract#createTransactionMonitor}).
 */
public final class MonitorEngineFactory {
    private static final MonitorEngineFactory INSTANCE = new MonitorEngineFactory();

    private MonitorEngineFactory() {
    }

    public static MonitorEngineFactory getInstance() {
        return INSTANCE;
    }

    public TransactionMonitor2 create(TaskScheduler scheduler, int slowCheckPeriod, ThresholdProvider thresholdProvider,
            IConfigManager configManager, SnapshotManager snapshotManager, EventSink eventSink) {
        return AgentContext.getAdapterContract().createTransactionMonitor(scheduler, slowCheckPeriod, thresholdProvider,
                configManager, snapshotManager, eventSink);
    }
}
