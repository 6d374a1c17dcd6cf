package com.fenvetra.ee.agent.appagent.kernel.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;

/**
 * Told when its part of the agent's XML configuration changes.
 */
public interface AgentComponent {
    void onConfigChange(ChangeEvent change);
}
