package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.util.LongBox;

/**
 * The backend an exit call maps to: the backend id the controller gave it, the name a rule
 * customized it to (null when it keeps its own) and whether its calls are reported.
 */
public class ExitCallBackend {
    private final LongBox properties;
    private final String customizedName;
    private final boolean enabled;

    public ExitCallBackend(LongBox properties, String customizedName, boolean enabled) {
        this.properties = properties;
        this.customizedName = customizedName;
        this.enabled = enabled;
    }

    /** The backend id. */
    public LongBox getProperties() {
        return properties;
    }

    public String getCustomizedName() {
        return customizedName;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
