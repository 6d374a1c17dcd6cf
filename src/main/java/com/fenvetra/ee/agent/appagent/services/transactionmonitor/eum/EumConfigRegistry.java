package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import java.util.Collections;
import java.util.Set;

/**
 * The agent's end-user-monitoring settings: the business transactions the controller enabled it for.
 * The interceptors inject and collect only while it is enabled for at least one of them.
 */
public class EumConfigRegistry {

    private static final EumConfigRegistry instance = new EumConfigRegistry();

    private volatile Set<Long> enabledTransactions = Collections.emptySet();

    private final EumConfigUpdater updater = new EumConfigUpdater(this);

    public static EumConfigRegistry getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return !enabledTransactions.isEmpty();
    }

    /** Whether the controller enabled end user monitoring for the business transaction. */
    public boolean isEnabled(long btId) {
        return enabledTransactions.contains(Long.valueOf(btId));
    }

    public EumConfigUpdater getUpdater() {
        return updater;
    }

    void setEnabledTransactions(Set<Long> btIds) {
        enabledTransactions = Collections.unmodifiableSet(btIds);
    }
}
