package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import java.util.HashSet;
import java.util.Set;

/**
 * Takes one round of per business transaction end-user-monitoring settings from the controller
 * configuration: {@link #beginUpdate()}, a {@link #setEnabled(Long, boolean)} for each business
 * transaction, then {@link #commitUpdate()} replaces the registry's set as a whole.
 */
public class EumConfigUpdater {

    private final EumConfigRegistry registry;
    private Set<Long> pending;

    EumConfigUpdater(EumConfigRegistry registry) {
        this.registry = registry;
    }

    public synchronized void beginUpdate() {
        pending = new HashSet<Long>();
    }

    public synchronized void setEnabled(Long btId, boolean enabled) {
        if (pending == null) {
            beginUpdate();
        }
        if (enabled && btId != null) {
            pending.add(btId);
        }
    }

    public synchronized void commitUpdate() {
        if (pending != null) {
            registry.setEnabledTransactions(pending);
            pending = null;
        }
    }
}
