/*
 * Checks how JmsInboundMonitor names a received message against an InvocationInfo whose match
 * point config holds one enabled custom definition, "Orders". That definition matches only the
 * correlation id "order-42". A message carrying that id is named "Orders"; a message carrying
 * "order-43" gets null. Messages reuse the Message class from JmsMessageRuleMatcherTest, wrapped
 * in BuilderMetric.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRules;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessageMatchRule;

import org.junit.Test;

/** A received JMS message becomes the business transaction of the custom JMS match point it matches. */
public class JmsInboundMonitorTest {

    /**
     * Builds a new config on each call, so neither test can change what the other sees.
     */
    private static InvocationInfo configWithOrdersRule() {
        MessageMatchRule rule = new MessageMatchRule();
        rule.setJmsCorrelationID(new StringMatch(StringMatchType.EQUALS, "order-42"));
        CustomMatchPointDefinition definition = new CustomMatchPointDefinition("Orders", rule);
        // The definition name is passed to the constructor and also set through the setter, both
        // as "Orders", which is the name the first test expects back.
        definition.setName("Orders");
        definition.setEnabled(true);
        final TransactionMatchPointConfig config = new TransactionMatchPointConfig();
        // Both the config and its definition are enabled, so only the correlation id decides
        // whether a message matches.
        config.setEnabled(true);
        config.addCustomMatchPointDefinition(definition);
        // An anonymous InvocationInfo gives no service endpoint rules and only the match point
        // config.
        return new InvocationInfo() {
            public ServiceEndpointRules getServiceEndpointRules() {
                return null;
            }

            public TransactionMatchPointConfig getMatchPointConfig() {
                return config;
            }
        };
    }

    @Test(timeout = 10000)
    public void messageMatchingACustomRuleIsNamedByIt() {
        BuilderMetric message = new BuilderMetric(new JmsMessageRuleMatcherTest.Message("order-42"), null);
        // A correlation id of "order-42" equals the rule's EQUALS value, so the definition matches
        // and its name becomes the transaction name.
        assertEquals("Orders", new JmsInboundMonitor(null).nameTransaction(message, configWithOrdersRule()));
    }

    @Test(timeout = 10000)
    public void unmatchedMessageStartsNoTransactionWhileDiscoveryIsOff() {
        BuilderMetric message = new BuilderMetric(new JmsMessageRuleMatcherTest.Message("order-43"), null);
        // "order-43" differs from "order-42", so no custom definition applies and nameTransaction
        // returns null instead of a name.
        assertNull(new JmsInboundMonitor(null).nameTransaction(message, configWithOrdersRule()));
    }
}
