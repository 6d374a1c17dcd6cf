/*
 * Holds a probe's primary and secondary service settings as volatile references, so a value set by
 * one thread is seen by later readers without locking. The two settings are replaced
 * independently, not as a pair.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * The two service settings (primary and secondary) that entry-point probes carry.
 */
public class ServiceSettings {
    private volatile Object primary;
    private volatile Object secondary;

    public ServiceSettings(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public Object getPrimary() {
        return primary;
    }

    public Object getSecondary() {
        return secondary;
    }

    public void setPrimarySetting(Object primary) {
        this.primary = primary;
    }

    public void setSecondarySetting(Object secondary) {
        this.secondary = secondary;
    }
}
