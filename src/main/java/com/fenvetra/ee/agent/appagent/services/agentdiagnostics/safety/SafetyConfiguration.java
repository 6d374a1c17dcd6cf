package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;

/**
 * The agent's safety configuration: the inserts the probes' transformers allow (gathered when the rule safety
 * checker loads the rules), and the caps on how often an error is recorded before the error safety monitor
 * flags it (classic and HTTP; -1: no cap).
 */
public class SafetyConfiguration {
    private static final SafetyConfiguration instance = new SafetyConfiguration();

    private final Set<String> allowedInserts = Collections.synchronizedSet(new LinkedHashSet<String>());

    public static SafetyConfiguration getInstance() {
        return instance;
    }

    private volatile int classicCap = -1;
    private volatile int httpCap = -1;
    private volatile boolean enabled = true;
    private volatile boolean running;
    private volatile IConfigManager configManager;

    /** The error safety monitor starts using the configuration. */
    public void initialize() {
        running = true;
    }

    /** The agent configuration the caps belong to (the monitor's config manager). */
    public void configure(IConfigManager configManager) {
        this.configManager = configManager;
    }

    public int getClassicCap() {
        return classicCap;
    }

    public int getHttpCap() {
        return httpCap;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRunning() {
        return running;
    }

    public void update(Collection<String> allowInserts) {
        if (allowInserts != null) {
            allowedInserts.addAll(allowInserts);
        }
    }
}
