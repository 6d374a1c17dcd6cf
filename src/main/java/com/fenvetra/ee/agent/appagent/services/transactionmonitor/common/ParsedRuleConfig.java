package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionRuleSet;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.ActivityProducerConsumerConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.CustomActivityNamingRule;

/**
 * The custom activity instrumentation one configuration file (or bundled resource) specifies: its
 * producer/consumer configurations, the activity naming rules they share and the class rule set their
 * class matches are limited to.
 */
class ParsedRuleConfig {

    private final ActivityProducerConsumerConfiguration[] configurations;
    private final CustomActivityNamingRule[] namingRules;
    private final TransactionRuleSet ruleSet;

    ParsedRuleConfig(ActivityProducerConsumerConfiguration[] configurations, CustomActivityNamingRule[] namingRules,
                     TransactionRuleSet ruleSet) {
        this.configurations = configurations;
        this.namingRules = namingRules;
        this.ruleSet = ruleSet;
    }

    ActivityProducerConsumerConfiguration[] getConfigurations() {
        return configurations;
    }

    CustomActivityNamingRule[] getNamingRules() {
        return namingRules;
    }

    TransactionRuleSet getRuleSet() {
        return ruleSet;
    }

    boolean isEmpty() {
        return configurations == null || configurations.length == 0;
    }
}
