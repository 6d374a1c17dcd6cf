package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricRuleWrapper;

/**
 * Polls the MBean attributes one JMX metric rule names and reports their values; the MBean poller
 * hands each enabled rule to the handler of its kind (plain JMX, WebSphere, WebSphere domain).
 */
public interface RuleHandler {

    /**
     * Reads and reports the attributes of the rule's MBeans.
     *
     * @param rule the rule
     * @param flag the poller's per-poll flag, handed to the handler's skip check
     */
    void handle(JmxMetricRuleWrapper rule, boolean flag) throws Exception;
}
