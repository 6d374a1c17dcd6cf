package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxAttributeMetric;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxConfig;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxException;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricRuleWrapper;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MetricManager;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.NumericAttributes;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * Polls the attributes of the MBeans a JMX metric rule names, on every MBean server of the rule's
 * domain, and reports their numeric values as metrics. The kinds of handlers differ in how they query
 * the MBean names, read an attribute, skip an MBean, name the metric instance and report the value.
 * An attribute that cannot be read as a number, or that no MBean answered, or whose reads kept
 * failing beyond the configured retry limit, is reset and no longer polled.
 */
public abstract class AbstractAttributeFetcher implements RuleHandler {

    protected final Logger logger = Logger.getLogger(getClass());

    /** The rules and the MBean servers by domain; also the exclusion rules. */
    protected final JmxConfig config;

    /** Creates and reports the metric events of the attribute values. */
    protected final MetricManager metricsCollector;

    /** The key property of an MBean name that names the metric instance when the rule names none. */
    private final String keyPropertyName;

    private final com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig serviceConfig;

    protected AbstractAttributeFetcher(JmxConfig config, MetricManager metricsCollector, String keyPropertyName,
            com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig serviceConfig) {
        this.config = config;
        this.metricsCollector = metricsCollector;
        this.keyPropertyName = keyPropertyName;
        this.serviceConfig = serviceConfig;
    }

    protected String getKeyPropertyName() {
        return keyPropertyName;
    }

    /** Whether the attribute is not to be read from this MBean now. */
    protected abstract boolean shouldFetch(ObjectName name, JmxAttributeMetric metric, boolean flag);

    protected abstract Set<ObjectName> queryObjectNames(JmxMetricRuleWrapper rule, JmxAttributeMetric metric,
            ObjectName name, QueryExp query, MBeanServer server) throws Exception;

    /** The metric instance name of the MBean. */
    protected abstract String resolveKeyProperty(JmxMetricRuleWrapper rule, ObjectName name);

    public abstract Object fetchAttribute(MBeanServer server, JmxAttributeMetric metric, ObjectName name) throws Exception;

    protected abstract void setAttributeValue(JmxMetricRuleWrapper rule, JmxAttributeMetric metric, ObjectName name,
            Long value, String path) throws JmxException;

    @Override
    public void handle(JmxMetricRuleWrapper rule, boolean flag) throws Exception {
        Set<MBeanServer> servers = config.getServersByDomain().get(rule.getDomain());
        if (servers == null || servers.isEmpty()) {
            if (logger.isDebugEnabled()) {
                logger.debug(rule.getDomain());
            }
            return;
        }
        ObjectName pattern = rule.getObjectName();
        QueryExp query = rule.getQueryExp();
        boolean found = false;
        for (JmxAttributeMetric attribute : rule.getAttributes()) {
            if (attribute.isReset()) {
                continue;
            }
            for (MBeanServer server : servers) {
                Set<ObjectName> names = queryObjectNames(rule, attribute, pattern, query, server);
                if (names == null || names.isEmpty()) {
                    continue;
                }
                found = true;
                for (ObjectName name : names) {
                    if (shouldFetch(name, attribute, flag)) {
                        continue;
                    }
                    readAttribute(rule, attribute, server, name);
                }
                // try the next server only while the attribute is still cumulative
                if (!attribute.isCumulative()) {
                    break;
                }
            }
            if (attribute.isCumulative()) {
                attribute.setReset(true);
                logger.warn(attribute.getAttributeName());
            }
            if (attribute.getInvocationCount() > serviceConfig.getRetryLimit()) {
                attribute.setReset(true);
                logger.warn(attribute.getAttributeName());
            }
        }
        if (!found && logger.isDebugEnabled()) {
            logger.debug(pattern + " " + query);
        }
    }

    private void readAttribute(JmxMetricRuleWrapper rule, JmxAttributeMetric attribute, MBeanServer server,
            ObjectName name) throws Exception {
        try {
            Object value = fetchAttribute(server, attribute, name);
            attribute.setCumulative(false);
            if (value == null) {
                logger.warn(attribute.getAttributeName());
                attribute.incrementInvocationCount();
                return;
            }
            Long numeric = NumericAttributes.extractValue(value, attribute.getAttributeDefinition());
            if (numeric == null) {
                logger.warn(attribute.getAttributeName() + " " + value.getClass());
                attribute.setReset(true);
                return;
            }
            if (numeric.longValue() > -1L) {
                setAttributeValue(rule, attribute, name, numeric, resolveKeyProperty(rule, name));
            } else if (logger.isDebugEnabled()) {
                logger.debug(rule + " " + numeric);
            }
        } catch (Exception e) {
            if (e instanceof JmxException) {
                throw e;
            }
            attribute.setReset(true);
            logger.error(attribute.getAttributeName() + " " + e.getMessage());
        }
    }
}
