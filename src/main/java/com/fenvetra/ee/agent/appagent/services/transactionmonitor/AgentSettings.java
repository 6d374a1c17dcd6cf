package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Settings and data the transaction monitor shares agent-wide: the data the transactions hand
 * to analytics (DataScope.ANALYTICS), by name.
 */
public final class AgentSettings {
    public static final Map<String, Object> analyticsData = Collections.synchronizedMap(new HashMap<String, Object>());

    private AgentSettings() {
    }
}
