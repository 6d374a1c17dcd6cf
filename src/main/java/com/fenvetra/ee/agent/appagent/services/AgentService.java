package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.appagent.kernel.spi.Service;
import com.fenvetra.ee.agent.appagent.kernel.spi.ShutdownException;

/**
 * A named agent service the kernel starts and stops.
 */
public interface AgentService extends Service {
    String getName();

    void stop() throws ShutdownException;
}
