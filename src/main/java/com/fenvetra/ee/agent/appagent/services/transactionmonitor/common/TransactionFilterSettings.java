package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.ILogAppenderConfig;

import java.util.Map;
import java.util.Set;

/**
 * The controller's choice of business transactions whose request GUIDs are tracked in the logs and
 * whose logs are captured, and the log appender configurations by logging framework. The
 * configuration thread replaces them; request threads read them.
 */
public class TransactionFilterSettings {
    private volatile Set<Long> guidTrackedTransactionIds;
    private volatile Set<Long> loggedTransactionIds;
    private volatile Map<String, ILogAppenderConfig> logAppenderConfigs;

    /** The ids of the business transactions whose GUIDs are tracked, or null for none. */
    public Set<Long> getGuidTrackedTransactionIds() {
        return guidTrackedTransactionIds;
    }

    public void setGuidTrackedTransactionIds(Set<Long> ids) {
        this.guidTrackedTransactionIds = ids;
    }

    /** The ids of the business transactions whose logs are captured, or null for none. */
    public Set<Long> getLoggedTransactionIds() {
        return loggedTransactionIds;
    }

    public void setLoggedTransactionIds(Set<Long> ids) {
        this.loggedTransactionIds = ids;
    }

    /** The log appender configurations by framework name, or null before any was received. */
    public Map<String, ILogAppenderConfig> getLogAppenderConfigs() {
        return logAppenderConfigs;
    }

    public void setLogAppenderConfigs(Map<String, ILogAppenderConfig> configs) {
        this.logAppenderConfigs = configs;
    }
}
