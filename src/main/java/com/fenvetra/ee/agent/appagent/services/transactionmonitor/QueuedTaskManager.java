package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import java.util.Observable;
import java.util.Observer;

/**
 * The queued match point registration of the Spring bean monitor (ObservedTransactionMonitor). It
 * observes the monitor: when the monitor's match point config changes, the new config is queued
 * and takes effect with the next applyChanges().
 */
public class QueuedTaskManager extends QueuedServiceRegistrationConsumer implements Observer {

    private final ObservedTransactionMonitor monitor;

    public QueuedTaskManager(ObservedTransactionMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void update(Observable observable, Object changed) {
        if (changed == this.monitor) {
            refreshMatchPointConfig(this.monitor.getMatchPointConfig());
        }
    }
}
