package com.fenvetra.ee.agent.appagent.services.logmonitoring.guidmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Installs the GUID monitor's class rules in the BCI engine, once, and applies them to the classes
 * already loaded. (The classes and methods of these rules are among the hidden strings of the
 * agent; none is decoded, so the list starts empty.)
 */
public class GuidMonitorInstrumentor {
    private final InstrumentationContext bciEngine;
    private final List<MatchRule> rules = new ArrayList<MatchRule>();
    private boolean installed;

    public GuidMonitorInstrumentor(InstrumentationContext bciEngine) {
        this.bciEngine = bciEngine;
    }

    public synchronized void install() {
        if (installed || bciEngine == null) {
            return;
        }
        installed = true;
        RuleRegistry registry = bciEngine.getRuleRegistry();
        for (MatchRule rule : rules) {
            registry.addRule(rule);
        }
        if (!rules.isEmpty() && !bciEngine.shouldDeferRetransform()) {
            bciEngine.refresh();
        }
    }
}
