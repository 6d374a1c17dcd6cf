package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.RawMetricIdentifier;
import com.fenvetra.ee.util.spi.SpiNode;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MetricRegistration extends SocketIoMetrics {
	int getCount();

	/**
	 * The metric names of interest
	 * @return
	 */
	Set<String> getNames();

	String getName();

	Map<String, String> getProperties();

	boolean isEnabled();

	/** Signal the agent to start tracking the metrics
	 * @param result
	 * @param agentType
	 */
	void registerMetrics(List<RawMetricIdentifier> result, AgentType agentType);

	SpiNode getSpiNode();

	void setNodeId(String nodeId);

	/** Whether the controller's answer says the agent's configuration changed. */
	boolean isConfigurationUpdated();
}
