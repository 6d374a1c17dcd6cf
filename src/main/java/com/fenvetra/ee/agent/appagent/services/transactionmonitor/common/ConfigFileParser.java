package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionRuleSet;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.ActivityProducerConsumerConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.CustomActivityNamingRule;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a custom activity instrumentation file: the bean XML (java.beans) of its producer/consumer
 * configurations, activity naming rules and class rule set, as objects or arrays of them in any order.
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
        List<ActivityProducerConsumerConfiguration> configurations = new ArrayList<ActivityProducerConsumerConfiguration>();
        List<CustomActivityNamingRule> namingRules = new ArrayList<CustomActivityNamingRule>();
        TransactionRuleSet ruleSet = null;
        ParseErrors errors = new ParseErrors();
        XMLDecoder decoder = new XMLDecoder(new BufferedInputStream(in), null, errors, ConfigFileParser.class.getClassLoader());
        try {
            while (true) {
                Object read;
                try {
                    read = decoder.readObject();
                } catch (ArrayIndexOutOfBoundsException end) {
                    break;
                }
                Object[] items = read instanceof Object[] ? (Object[]) read : new Object[] { read };
                for (Object item : items) {
                    if (item instanceof ActivityProducerConsumerConfiguration) {
                        configurations.add((ActivityProducerConsumerConfiguration) item);
                    } else if (item instanceof CustomActivityNamingRule) {
                        namingRules.add((CustomActivityNamingRule) item);
                    } else if (item instanceof TransactionRuleSet) {
                        ruleSet = (TransactionRuleSet) item;
                    }
                }
            }
        } finally {
            decoder.close();
        }
        if (errors.first != null) {
            throw new InstrumentationException(sourceName, errors.first);
        }
        return new ParsedRuleConfig(configurations.toArray(new ActivityProducerConsumerConfiguration[configurations.size()]),
                namingRules.toArray(new CustomActivityNamingRule[namingRules.size()]), ruleSet);
    }

    /** Keeps the first error the decoder meets, so a broken file is reported instead of half applied. */
    private static class ParseErrors implements java.beans.ExceptionListener {
        Exception first;

        public void exceptionThrown(Exception e) {
            if (first == null) {
                first = e;
            }
        }
    }
}
