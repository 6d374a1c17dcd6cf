/*
 * Holds one process-wide set of agent settings, a name, a path and an enabled flag, behind an
 * eagerly created singleton. update copies all three inside one lock, so no single getter sees a
 * half-written update. Separate getter calls can still return values from different updates.
 */
package com.fenvetra.ee.agent;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.resolver.NameValuePair2;

public class AgentConfig {
    private static final AgentConfig instance = new AgentConfig();

    private final Object lock = new Object();
    private String name;
    private String path;
    private boolean enabled;

    private AgentConfig() {}

    public static AgentConfig getInstance() {
        return instance;
    }

    public String getName() {
        synchronized (lock) {
            return name;
        }
    }

    public boolean isEnabled() {
        synchronized (lock) {
            return enabled;
        }
    }

    /**
     * After reading path under the lock, increments the shared configCount in
     * DynamicRulesManager_Factory when that class's flowToggle is set.
     */
    public String getPath() {
        int count = DynamicRulesManager_Factory.configCount;
        String result;
        synchronized (lock) {
            result = path;
        }
        if (DynamicRulesManager_Factory.flowToggle) {
            count++;
            DynamicRulesManager_Factory.configCount = count;
        }
        return result;
    }

    /**
     * Flips the shared flowToggle afterwards only if configCount was nonzero when the call began.
     */
    public void update(NameValuePair2 nvp) {
        int count = DynamicRulesManager_Factory.configCount;
        synchronized (lock) {
            this.name = nvp.getName();
            this.path = nvp.getValue();
            this.enabled = nvp.isComplete();
        }
        if (count != 0) {
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        }
    }
}
