package com.fenvetra.ee.agent.appagent.services.jmxservice;

import java.util.Map;

/**
 * A collector of JMX metrics the JMX service runs: it polls its MBeans when asked, takes the
 * service's properties when they change and is stopped with the service.
 */
public interface JmxCollector {

    /** Applies the changed properties of the JMX service. */
    void applyProperties(Map<String, String> properties);

    /** Polls the MBeans and reports their metric values. */
    void collectMetrics();

    /** Stops the collector's scheduled tasks. */
    void stop();
}
