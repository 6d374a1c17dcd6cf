/*
 * Extends the base endpoint rules with a flag that can veto hasEnabledRules, set from the enabled
 * state of the match configs as they are stored.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;

import java.util.List;

public class ConfigEnabledServiceEndpointRules extends ServiceEndpointRules {
    private volatile boolean allConfigsDisabled = false;

    @Override
    public void setMatchConfigs(final List<ServiceEndpointMatchConfig> matchConfigs) {
        // Each pass overwrites the flag, so only the last config decides: [enabled, disabled]
        // leaves it true and [disabled, enabled] leaves it false. An empty list leaves it
        // unchanged.
        for (final ServiceEndpointMatchConfig config : matchConfigs) {
            if (!config.isEnabled()) {
                this.allConfigsDisabled = true;
            } else {
                this.allConfigsDisabled = false;
            }
        }
        super.setMatchConfigs(matchConfigs);
    }

    @Override
    public boolean hasEnabledRules() {
        if (this.allConfigsDisabled) {
            return false;
        }
        return super.hasEnabledRules();
    }
}
