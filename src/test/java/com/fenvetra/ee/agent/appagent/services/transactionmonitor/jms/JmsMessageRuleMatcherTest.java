/*
 * Exercises JmsMessageRuleMatcher.matchMessage on plain objects wrapped in BuilderMetric, with no
 * JMS classes involved. Message and PropertyMessage expose only the method names the rules read,
 * named as in the JMS Message API. Each rule uses either an EQUALS match on the correlation id or
 * a single string property named "region". Every call gets a new MutableBoolean(false). Message is
 * public and static so that JmsInboundMonitorTest can reuse it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.JMSPropertyType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessageMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessagePropertyMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.PropertyMatchType;
import com.fenvetra.ee.util.javaspecific.MutableBoolean;

import org.junit.Test;

/** An incoming JMS message becomes an entry when a message rule matches the correlation id it carries. */
public class JmsMessageRuleMatcherTest {

    /** A message with the one JMS method the rule reads. */
    public static class Message {
        /**
         * The only value the message carries, returned as its correlation id.
         */
        private final String correlationId;

        public Message(String correlationId) {
            this.correlationId = correlationId;
        }

        public String getJMSCorrelationID() {
            return correlationId;
        }
    }

    /**
     * Builds a rule that sets only the correlation id, as an EQUALS match, so no other field of
     * the rule takes part in matching.
     */
    private static MessageMatchRule ruleFor(String correlationId) {
        MessageMatchRule rule = new MessageMatchRule();
        rule.setJmsCorrelationID(new StringMatch(StringMatchType.EQUALS, correlationId));
        return rule;
    }

    @Test
    public void messageCarryingTheCorrelationIdMatches() {
        BuilderMetric message = new BuilderMetric(new Message("order-42"), null);
        // The message id and the rule value are the same string, so the EQUALS match succeeds.
        assertTrue(new JmsMessageRuleMatcher().matchMessage(message, ruleFor("order-42"), new MutableBoolean(false)));
    }

    @Test
    public void otherCorrelationIdDoesNotMatch() {
        BuilderMetric message = new BuilderMetric(new Message("order-43"), null);
        // "order-43" against "order-42" fails the EQUALS match, so matchMessage returns false.
        assertFalse(new JmsMessageRuleMatcher().matchMessage(message, ruleFor("order-42"), new MutableBoolean(false)));
    }

    /** A message carrying one string property. */
    public static class PropertyMessage {
        /**
         * Only the name "region" exists; any other name, null included, reports false, since
         * "region".equals(null) is false.
         */
        public boolean propertyExists(String name) {
            return "region".equals(name);
        }

        public String getStringProperty(String name) {
            // Returns "EU" for "region" and null for every other name.
            return propertyExists(name) ? "EU" : null;
        }
    }

    /**
     * Builds a rule with the one "region" string property, where value feeds an EQUALS
     * StringMatch; the existence checks below pass null for it.
     */
    private static boolean matchesProperty(PropertyMatchType matchType, String value) {
        MessagePropertyMatchData property = new MessagePropertyMatchData();
        property.setName("region");
        property.setType(JMSPropertyType.STRING);
        property.setMatchType(matchType);
        property.setValue(new StringMatch(StringMatchType.EQUALS, value));
        MessageMatchRule rule = new MessageMatchRule();
        rule.setMessageProperties(new MessagePropertyMatchData[] { property });
        return new JmsMessageRuleMatcher().matchMessage(new BuilderMetric(new PropertyMessage(), null), rule,
                new MutableBoolean(false));
    }

    @Test
    public void messagePropertiesAreComparedOrCheckedForExistence() {
        // "region" holds "EU", so COMPARE_VALUE matches "EU" and not "US"; "region" exists, so
        // CHECK_FOR_EXISTENCE matches and CHECK_FOR_NON_EXISTENCE does not.
        assertTrue(matchesProperty(PropertyMatchType.COMPARE_VALUE, "EU"));
        assertFalse(matchesProperty(PropertyMatchType.COMPARE_VALUE, "US"));
        assertTrue(matchesProperty(PropertyMatchType.CHECK_FOR_EXISTENCE, null));
        assertFalse(matchesProperty(PropertyMatchType.CHECK_FOR_NON_EXISTENCE, null));
    }
}
