package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The exit call rules an exit point interceptor matches its calls against: whether the exit
 * point is enabled, the rules, and whether they are only the default rule (then every call is
 * identified by all its properties instead of the rule's identity options).
 */
public class ExitCallRuleSet {

    private final boolean enabled;
    private final List<ExitCallRule2> rules;
    private final boolean defaultRule;

    /** The rule set in force until the configuration sends rules: enabled, no rules, default. */
    public ExitCallRuleSet() {
        this(true, null, true);
    }

    public ExitCallRuleSet(boolean enabled, List<? extends ExitCallRule2> rules, boolean defaultRule) {
        this.enabled = enabled;
        this.rules = rules == null ? null : Collections.unmodifiableList(new ArrayList<ExitCallRule2>(rules));
        this.defaultRule = defaultRule;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public List<ExitCallRule2> getRules() {
        return this.rules;
    }

    public boolean useDefaultRule() {
        return this.defaultRule;
    }

    public boolean isDefault() {
        return this.defaultRule;
    }

    @Override
    public String toString() {
        return "ExitCallRuleSet[enabled=" + this.enabled + ", default=" + this.defaultRule + ", rules=" + this.rules + "]";
    }
}
