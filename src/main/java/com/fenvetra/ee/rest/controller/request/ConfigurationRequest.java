package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.jmx.JMXMetricRule;

import java.util.Map;
import java.util.Set;

/**
 * A configuration request of the agent and its answer as the JMX and JDBC configuration
 * listeners see it: they write the timestamp and names of the JMX rules they have, and read the
 * rules, entity configurations and the other configuration parts the controller sent back.
 * A full request asks for everything again.
 */
public interface ConfigurationRequest extends ConfigurationUpdate
{
    boolean isFullRequest();

    void setJmxRulesTimestamp(long jmxRulesTimestamp);

    void setJmxConfigNames(String[] jmxConfigNames);

    /** Names of the configured entities by entity type name. */
    Map<String, Set<String>> getEntityConfigurations();

    JMXMetricRule[] getJmxMetricRules();

    JMXMetricRule[] getDisabledJmxMetricRules();

    long getControllerTimestamp();
}
