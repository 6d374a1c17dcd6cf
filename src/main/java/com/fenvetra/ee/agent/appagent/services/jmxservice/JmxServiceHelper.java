package com.fenvetra.ee.agent.appagent.services.jmxservice;

import javax.inject.Inject;

/**
 * Helper the JMX service is built with, on the JMX service's configuration.
 */
public class JmxServiceHelper {
    private final JmxConfig jmxConfig;

    @Inject
    public JmxServiceHelper(JmxConfig jmxConfig) {
        this.jmxConfig = jmxConfig;
    }
}
