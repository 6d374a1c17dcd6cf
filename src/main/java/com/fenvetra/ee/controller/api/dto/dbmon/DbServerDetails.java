/*
 * Describes one database server on top of the inherited monitoring status: its name, server type,
 * two flags, two counters and three metric maps keyed by string. The maps start out empty rather
 * than null, so callers can read or add entries without first calling a setter. The getters hand
 * out the live maps, so a caller that adds or removes entries changes this object directly.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.MetricData;

import java.util.HashMap;

@InstrumentationHint(enabled = true)
public class DbServerDetails extends DbMonitorStatus {

    private String serverName;
    private DBServerType serverType;
    /**
     * The three maps are package-private rather than private, so classes in this package can reach
     * them without the accessors.
     */
    HashMap<String, MetricData> primaryMetrics = new HashMap<String, MetricData>();
    HashMap<String, MetricData> secondaryMetrics = new HashMap<String, MetricData>();
    HashMap<String, MetricData> tertiaryMetrics = new HashMap<String, MetricData>();
    /**
     * Both flags default to false and both counters default to zero until set.
     */
    private boolean active;
    private long counterOne;
    private long counterTwo;
    private boolean enabled;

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

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getCounterOne() {
        return counterOne;
    }

    public void setCounterOne(long counterOne) {
        this.counterOne = counterOne;
    }

    public long getCounterTwo() {
        return counterTwo;
    }

    public void setCounterTwo(long counterTwo) {
        this.counterTwo = counterTwo;
    }

    public HashMap<String, MetricData> getPrimaryMetrics() {
        // Returns the map itself, not a copy, so entries a caller puts here become part of this
        // object's state.
        return primaryMetrics;
    }

    /**
     * Replaces the map reference; passing null makes the getter return null afterwards instead of
     * an empty map.
     */
    public void setPrimaryMetrics(HashMap<String, MetricData> primaryMetrics) {
        this.primaryMetrics = primaryMetrics;
    }

    public HashMap<String, MetricData> getSecondaryMetrics() {
        return secondaryMetrics;
    }

    public void setSecondaryMetrics(HashMap<String, MetricData> secondaryMetrics) {
        this.secondaryMetrics = secondaryMetrics;
    }

    public HashMap<String, MetricData> getTertiaryMetrics() {
        return tertiaryMetrics;
    }

    public void setTertiaryMetrics(HashMap<String, MetricData> tertiaryMetrics) {
        this.tertiaryMetrics = tertiaryMetrics;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
