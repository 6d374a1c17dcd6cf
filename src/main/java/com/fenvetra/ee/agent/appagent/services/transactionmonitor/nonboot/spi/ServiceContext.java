package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;

/**
 * A service of the transaction monitor as the agent state checks see it: the channel the agent is
 * registered and enabled through.
 */
public interface ServiceContext {

    IConfigurationChannel getConfigurationChannel();
}
