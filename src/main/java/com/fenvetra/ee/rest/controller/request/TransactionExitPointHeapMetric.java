package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;

import java.util.Map;

/**
 * A configuration request of the agent and its answer: the configuration handlers write the
 * timestamps of what they already have into it, and read the parts the controller sent back.
 * A reset request asks for everything again (timestamps -1).
 */
public interface TransactionExitPointHeapMetric {

	boolean isReset();

	void setOperationTimestamp(long operationTimestamp);

	long getOperationTimestamp();

	void setOperationResults(Map<Long, AppAgentOperationStatus> operationResults);

	AppAgentOperationInfo getOperationInfo();

	void setCacheTimestamp(long cacheTimestamp);

	void setMemoryTimestamp(long memoryTimestamp);

	CacheConfigurationInfo getCacheConfigurationInfo();

	MemoryConfigurationInfo getMemoryConfigurationInfo();

	void setNodeProperties(NodeProperties nodeProperties);

	NodeProperties getNodeProperties();

	ApplicationConfiguration getApplicationConfiguration();

	DataGathererConfigs getDataGathererConfigs();

	CustomExitPointDefinitons getExitPointConfigs();

	InfoPointGathererConfigs getInfoPointConfigs();

	boolean isAnalysisEnabled();

	long getServiceEndpointTimeout();

	void setAgentVersion(String version);

	String getAgentBuild();

	void setRequestTimeout(long timeout);

	long getSessionTimeout();

	String getServerHost();

	String getServerPath();
}
