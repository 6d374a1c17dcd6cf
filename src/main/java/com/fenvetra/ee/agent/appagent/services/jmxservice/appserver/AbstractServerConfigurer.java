package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxAttributeMetric;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxConfig;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxException;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricRuleWrapper;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * Hands the attributes of a JMX metric rule to the server-side MBeans that collect them (for each
 * MBean server of the rule's domain and each target MBean found there), instead of reading them one
 * by one. An attribute no target took, or whose handling kept failing beyond the configured retry
 * limit, is reset and no longer handled.
 */
public abstract class AbstractServerConfigurer implements RuleHandler {

    protected final Logger logger = Logger.getLogger(getClass());

    /** The rules and the MBean servers by domain. */
    protected final JmxConfig config;

    private final String name;

    private final com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig serviceConfig;

    protected AbstractServerConfigurer(JmxConfig config, String name,
            com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig serviceConfig) {
        this.config = config;
        this.name = name;
        this.serviceConfig = serviceConfig;
    }

    /** Sets up the collection of the attribute by the target MBean of the server. */
    protected abstract void configureServer(MBeanServer server, JmxMetricRuleWrapper rule, JmxAttributeMetric metric,
            ObjectName name, boolean flag) throws Exception;

    /** The MBeans of the server that collect the rule's attributes. */
    protected abstract Set<ObjectName> queryTargetNames(JmxMetricRuleWrapper rule, JmxAttributeMetric metric,
            ObjectName name, QueryExp query, MBeanServer server) throws Exception;

    @Override
    public void handle(JmxMetricRuleWrapper rule, boolean flag) throws Exception {
        Set<MBeanServer> servers = config.getServersByDomain().get(rule.getDomain());
        if (servers == null || servers.isEmpty()) {
            if (logger.isDebugEnabled()) {
                logger.debug(name + " " + rule.getDomain());
            }
            return;
        }
        List<JmxAttributeMetric> attributes = rule.getAttributes();
        if (attributes.isEmpty()) {
            return;
        }
        boolean found = false;
        for (JmxAttributeMetric attribute : attributes) {
            if (attribute.isReset()) {
                continue;
            }
            for (MBeanServer server : servers) {
                Set<ObjectName> targets = queryTargetNames(rule, attribute, rule.getObjectName(), rule.getQueryExp(), server);
                if (targets == null || targets.isEmpty()) {
                    logger.warn(name + " " + server);
                    continue;
                }
                found = true;
                for (ObjectName target : targets) {
                    try {
                        configureServer(server, rule, attribute, target, flag);
                    } catch (Exception e) {
                        if (e instanceof JmxException) {
                            throw e;
                        }
                        attribute.setReset(true);
                        logger.error(attribute.getAttributeName() + " " + e.getMessage());
                        break;
                    }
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
            logger.debug(name);
        }
    }
}
