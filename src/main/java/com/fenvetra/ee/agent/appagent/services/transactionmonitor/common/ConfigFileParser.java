package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionRuleSet;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.ActivityProducerConsumerConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.CustomActivityNamingRule;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a custom activity instrumentation file into its producer/consumer configurations, activity
 * naming rules and class rule set. The file's format and the names of its elements are hidden in this
 * build, so nothing in it can be named: the file yields no configuration and the loader applies none.
 */
class ConfigFileParser {

    private ConfigFileParser() {
    }

    static ParsedRuleConfig parseFile(String fileName) {
        InputStream in = null;
        try {
            in = new FileInputStream(fileName);
            return parseStream(in, fileName);
        } catch (IOException e) {
            throw new InstrumentationException(fileName, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing left to read
                }
            }
        }
    }

    static ParsedRuleConfig parseStream(InputStream in, String sourceName) {
        // the element names that map the file's content to these lists are hidden: none is read
        List<ActivityProducerConsumerConfiguration> configurations = new ArrayList<ActivityProducerConsumerConfiguration>();
        List<CustomActivityNamingRule> namingRules = new ArrayList<CustomActivityNamingRule>();
        TransactionRuleSet ruleSet = null;
        return new ParsedRuleConfig(configurations.toArray(new ActivityProducerConsumerConfiguration[configurations.size()]),
                namingRules.toArray(new CustomActivityNamingRule[namingRules.size()]), ruleSet);
    }
}
