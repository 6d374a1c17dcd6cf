package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannel;

/**
 * A request whose sending is itself instrumented (runs within the agent session), or its answer read back from a node.
 * Created by the kernel's request factory (AppAgentContext).
 */
public interface InstrumentedRequest
{
	/**
	 * The agent session (configuration channel context) the request is sent within.
	 */
	void setSessionContext(ConfigChannel sessionContext);
}
