package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observer;

/**
 * The kernel's hold on the running transaction monitor. The handle it gives out
 * ({@link DelegatingTransactionMonitor}) can be handed on before the monitor exists: until then it answers
 * with defaults and keeps the observers registered on it, which reach the monitor once it is set.
 */
public class CurrentStatistics {
    private final IConfigurationChannel kernelRuntime;
    private final List<Observer> pendingObservers = Collections.synchronizedList(new ArrayList<Observer>());
    private final DelegatingTransactionMonitor transactionMonitor = new DelegatingTransactionMonitor(this);
    private volatile TransactionMonitorBase monitor;

    public CurrentStatistics(IConfigurationChannel kernelRuntime) {
        this.kernelRuntime = kernelRuntime;
    }

    /** The kernel's configuration channel (the node id the handle reports). */
    IConfigurationChannel getKernelRuntime() {
        return kernelRuntime;
    }

    /** The handle on the transaction monitor, usable before the monitor is set. */
    public TransactionMonitorBase getTransactionMonitor() {
        return transactionMonitor;
    }

    /** Sets the running monitor and registers on it the observers kept until now. */
    public void setMonitor(TransactionMonitorBase monitor) {
        List<Observer> observers;
        synchronized (pendingObservers) {
            this.monitor = monitor;
            observers = new ArrayList<Observer>(pendingObservers);
            pendingObservers.clear();
        }
        if (monitor != null) {
            for (Observer observer : observers) {
                monitor.registerObserver(observer);
            }
        }
    }

    static TransactionMonitorBase getMonitor(CurrentStatistics owner) {
        return owner.monitor;
    }

    static List<Observer> getPendingObservers(CurrentStatistics owner) {
        return owner.pendingObservers;
    }
}
