package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.kernel.spi.Service;

/**
 * The JMX service: one of the agent services the kernel creates, starts, and disables and
 * enables again with the agent ({@code KernelManager.hotDisable/hotEnable}).
 */
public interface JmxService extends Service {
    /** Seconds after the service starts until the MBean servers are first looked up again. */
    long getScheduleDelay();
}
