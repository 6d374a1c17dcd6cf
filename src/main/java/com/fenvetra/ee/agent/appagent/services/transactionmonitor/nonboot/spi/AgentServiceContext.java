package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CallReporter;

/**
 * The agent context as the JDBC tracking sees it: the reporter its result set statistics go to.
 */
public interface AgentServiceContext {

    CallReporter getCallReporter();
}
