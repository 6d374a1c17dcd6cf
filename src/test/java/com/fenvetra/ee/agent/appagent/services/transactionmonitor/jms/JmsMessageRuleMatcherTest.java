package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessageMatchRule;
import com.fenvetra.ee.util.javaspecific.MutableBoolean;

import org.junit.Test;

/** An incoming JMS message becomes an entry when a message rule matches the correlation id it carries. */
public class JmsMessageRuleMatcherTest {

    /** A message with the one JMS method the rule reads. */
    public static class Message {
        private final String correlationId;

        public Message(String correlationId) {
            this.correlationId = correlationId;
        }

        public String getJMSCorrelationID() {
            return correlationId;
        }
    }

    private static MessageMatchRule ruleFor(String correlationId) {
        MessageMatchRule rule = new MessageMatchRule();
        rule.setJmsCorrelationID(new StringMatch(StringMatchType.EQUALS, correlationId));
        return rule;
    }

    @Test
    public void messageCarryingTheCorrelationIdMatches() {
        BuilderMetric message = new BuilderMetric(new Message("order-42"), null);
        assertTrue(new JmsMessageRuleMatcher().matchMessage(message, ruleFor("order-42"), new MutableBoolean(false)));
    }

    @Test
    public void otherCorrelationIdDoesNotMatch() {
        BuilderMetric message = new BuilderMetric(new Message("order-43"), null);
        assertFalse(new JmsMessageRuleMatcher().matchMessage(message, ruleFor("order-42"), new MutableBoolean(false)));
    }
}
