/*
 * Holds one monitoring configuration entry. The id and type are fixed at construction, the two
 * boolean flags can change later, and the name and cache configuration are optional.
 * MonitorConfigRegistry stores these by id and reads isPrimaryEnabled and getCacheConfiguration
 * when it builds its enabled lists.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.config;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.memory.CustomCacheConfiguration;

public class ConfigurationInfo {
    /**
     * Both flags start false and are overwritten by the constructor; the setters change these same
     * holder objects, so an entry already in the registry sees the new values.
     */
    private com.fenvetra.ee.util.spi.BooleanFlag primaryFlag = new com.fenvetra.ee.util.javaspecific.JavaBooleanFlag(false);
    private com.fenvetra.ee.util.spi.BooleanFlag secondaryFlag = new com.fenvetra.ee.util.javaspecific.JavaBooleanFlag(false);
    private long id;
    private ConfigurationInfo$Type type;
    /**
     * Stays null until setName is called; neither constructor sets it.
     */
    private String name;
    /**
     * Null when the four-argument constructor is used, and the registry skips null cache
     * configurations.
     */
    private CustomCacheConfiguration cacheConfiguration;

    public ConfigurationInfo(long id, boolean primaryFlag, boolean secondaryFlag, ConfigurationInfo$Type type) {
        boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
        this.id = id;
        this.primaryFlag.set(primaryFlag);
        this.secondaryFlag.set(secondaryFlag);
        this.type = type;
        if (branchFlag) {
            DynamicRulesManager_Factory.toggleFlag = !DynamicRulesManager_Factory.toggleFlag;
        }
    }

    public ConfigurationInfo(long id, boolean primaryFlag, boolean secondaryFlag, ConfigurationInfo$Type type, CustomCacheConfiguration cacheConfiguration) {
        // Runs the base constructor first, then attaches the cache configuration, which may be
        // null.
        this(id, primaryFlag, secondaryFlag, type);
        this.cacheConfiguration = cacheConfiguration;
    }

    public boolean isPrimaryEnabled() {
        return primaryFlag.get();
    }

    public boolean isSecondaryEnabled() {
        return secondaryFlag.get();
    }

    public void setPrimaryEnabled(boolean primaryFlag) {
        this.primaryFlag.set(primaryFlag);
    }

    public void setSecondaryEnabled(boolean secondaryFlag) {
        this.secondaryFlag.set(secondaryFlag);
    }

    public long getId() {
        return id;
    }

    public ConfigurationInfo$Type getType() {
        return type;
    }

    public CustomCacheConfiguration getCacheConfiguration() {
        return cacheConfiguration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
