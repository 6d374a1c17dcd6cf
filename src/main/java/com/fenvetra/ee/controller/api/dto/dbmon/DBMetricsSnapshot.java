/*
 * Describes one database server at one moment. It holds the server's id, name, type and role, an
 * enabled flag, three long timing values, a PerformanceCounters object, and two String-keyed maps
 * of MetricData for current and previous readings. Holding both maps in one object lets a reader
 * look up the same key in each.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import java.util.HashMap;

import com.appdynamics.InstrumentationHint;
import com.appdynamics.RuleOptions;
import com.fenvetra.ee.controller.api.dto.MetricData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.PerformanceCounters;

@InstrumentationHint(enabled = true)
@RuleOptions(enabled = true)
public class DBMetricsSnapshot {
    private long serverId;
    private String serverName;
    private DBServerType serverType;
    /**
     * Both maps are HashMaps, so they permit a null key and null values and keep no order.
     */
    private HashMap<String, MetricData> currentMetrics;
    private HashMap<String, MetricData> previousMetrics;
    private PerformanceCounters transactionDefinition;
    private boolean enabled;
    private long waitTime;
    private long elapsedTime;
    private long cpuTime;
    private DBServerRole serverRole;

    /**
     * Creates both maps empty so a new snapshot never returns null from either getter, though the
     * setters below can still replace them with null.
     */
    public DBMetricsSnapshot() {
        currentMetrics = new HashMap<String, MetricData>();
        previousMetrics = new HashMap<String, MetricData>();
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public DBServerType getServerType() {
        return serverType;
    }

    public void setServerType(DBServerType serverType) {
        this.serverType = serverType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public PerformanceCounters getTransactionDefinition() {
        return transactionDefinition;
    }

    /**
     * Stores the PerformanceCounters object in the transactionDefinition field. The parameter name
     * differs, but the value is kept as given.
     */
    public void setTransactionDefinition(PerformanceCounters countersContainer) {
        this.transactionDefinition = countersContainer;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public long getCpuTime() {
        return cpuTime;
    }

    public void setCpuTime(long cpuTime) {
        this.cpuTime = cpuTime;
    }

    /**
     * Returns the live map, not a copy, so entries a caller adds change this snapshot directly.
     */
    public HashMap<String, MetricData> getCurrentMetrics() {
        return currentMetrics;
    }

    public void setCurrentMetrics(HashMap<String, MetricData> currentMetrics) {
        this.currentMetrics = currentMetrics;
    }

    public HashMap<String, MetricData> getPreviousMetrics() {
        return previousMetrics;
    }

    public void setPreviousMetrics(HashMap<String, MetricData> previousMetrics) {
        this.previousMetrics = previousMetrics;
    }

    public DBServerRole getServerRole() {
        return serverRole;
    }

    public void setServerRole(final DBServerRole role) {
        this.serverRole = role;
    }
}
