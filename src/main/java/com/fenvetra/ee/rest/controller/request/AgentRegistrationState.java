package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.util.spi.SpiNode;

import java.util.Map;

/**
 * This is a container for collecting the data required to register an agent of a given type
 */
public interface AgentRegistrationState {
	/**
	 * @return are we already registered
	 */
	boolean isActive();

	/**
	 * sets the source identity object
	 */
	void setIdentity(String originalName);

	SpiNode getSpiNode();
	
	void setOwner(String owner);

	/**
	 * Returns the application wide configurations evaluated for this agent
	 */
	Map<String, AppWideConfiguration> getAppWideConfigurations();


	/**
	 * whether we allow the agent to be started
	 */
	void setEnabled(boolean enabled);
	
	/**
	 * is ready for registration?
	 */
	boolean isReady();
	
	void setAgentType(AgentType agentType);

	void setTimestamps(Map<String, AgentAppWideConfigurationRequestTimestamps> timestamps);
}
