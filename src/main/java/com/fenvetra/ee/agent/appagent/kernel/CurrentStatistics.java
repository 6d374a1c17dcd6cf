package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observer;

/**
 * The owner {@link DelegatingTransactionMonitor} reads: the kernel's configuration channel, the running
 * transaction monitor (none is set so far, so the handle answers with defaults) and the observers kept until then.
 */
public class CurrentStatistics {
    private final IConfigurationChannel kernelRuntime;
    private final List<Observer> pendingObservers = Collections.synchronizedList(new ArrayList<Observer>());
    private volatile TransactionMonitorBase monitor;

    public CurrentStatistics(IConfigurationChannel kernelRuntime) {
        this.kernelRuntime = kernelRuntime;
    }

    /** The kernel's configuration channel (the node id the handle reports). */
    IConfigurationChannel getKernelRuntime() {
        return kernelRuntime;
    }

    static TransactionMonitorBase getMonitor(CurrentStatistics owner) {
        return owner.monitor;
    }

    static List<Observer> getPendingObservers(CurrentStatistics owner) {
        return owner.pendingObservers;
    }
}
