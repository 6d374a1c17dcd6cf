package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxAttributeMetric;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricRuleWrapper;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MetricManager;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.NumericAttributes;
import com.fenvetra.protocol.MetricEvent;

import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Handles the server-side MBeans of one MBean server that hold the values of a rule's attributes:
 * an MBean registered for an attribute is read and its numeric value reported as the rule's metric;
 * the last value read is kept per MBean and attribute and dropped when a read fails.
 */
class ServerMBeanHandler {

    private final MBeanServer server;
    private final MetricManager metricManager;
    private final Map<String, Object> cachedValues = new HashMap<String, Object>();

    ServerMBeanHandler(MBeanServer server, MetricManager metricManager) {
        this.server = server;
        this.metricManager = metricManager;
    }

    /** Registers the MBean as the holder of the attribute's values and reads it. */
    void registerMBean(ObjectName name, JmxMetricRuleWrapper rule, JmxAttributeMetric attribute) throws Exception {
        attribute.registerName(name);
        processMetric(name, rule, attribute);
    }

    /** Reads the attribute from the MBean and reports its numeric value. */
    void processMetric(ObjectName name, JmxMetricRuleWrapper rule, JmxAttributeMetric attribute) throws Exception {
        Object value;
        try {
            value = server.getAttribute(name, attribute.getAttributeName());
        } catch (Exception e) {
            CacheRemoveAction remove = new CacheRemoveAction(this);
            remove.objectName = name;
            remove.request = rule;
            remove.attribute = attribute;
            AccessController.doPrivileged(remove);
            throw e;
        }
        attribute.setCumulative(false);
        if (value == null) {
            attribute.incrementInvocationCount();
            return;
        }
        synchronized (cachedValues) {
            cachedValues.put(key(name, attribute), value);
        }
        Long numeric = NumericAttributes.extractValue(value, attribute.getAttributeDefinition());
        if (numeric == null) {
            attribute.setReset(true);
            return;
        }
        if (numeric.longValue() > -1L) {
            String instance = rule.getInstanceName();
            if (instance == null && rule.getInstanceIdentifier() != null) {
                instance = name.getKeyProperty(rule.getInstanceIdentifier());
            }
            MetricEvent event = metricManager.acquireMetric(rule.getMetricCategory(), instance, attribute.getMetricName(), attribute);
            metricManager.reportMetric(event, attribute, numeric.longValue());
        }
    }

    private void removeCachedValue(ObjectName name, JmxMetricRuleWrapper rule, JmxAttributeMetric attribute) {
        synchronized (cachedValues) {
            cachedValues.remove(key(name, attribute));
        }
        rule.setCachedValue(null);
    }

    private static String key(ObjectName name, JmxAttributeMetric attribute) {
        return name.getCanonicalName() + '|' + attribute.getAttributeName();
    }

    static void removeCachedValue(ServerMBeanHandler handler, ObjectName name, JmxMetricRuleWrapper rule,
            JmxAttributeMetric attribute) {
        handler.removeCachedValue(name, rule, attribute);
    }
}
