/*
 * Declares the configuration an agent session reads and updates: whether it is enabled, its
 * version, controller connection and SSL settings, and transaction, snapshot, exit-point,
 * data-gatherer, JMX, memory, diagnostic and service-endpoint settings with their timeouts and
 * intervals. Setters take whole configuration objects or arrays. Several of them come in set and
 * update pairs with the same signature. Getters expose limits, timeouts, labels and properties.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.dto.AccountProfile;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.controller.api.dto.EUMConfiguration;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.controller.api.dto.jmx.JMXMetricRule;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ProcessSnapshotNodeRequest;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Extending HttpRedirectHandler binds every implementation to writing redirects and responses to
 * an HttpServletResponse, and through it to the members of SerialMeta and ServiceMetricSink.
 */
public interface AgentConfiguration  extends TransactionExitPointHeapMetric, HttpRedirectHandler {

	/**
	 * whether the app agent should continue data collection
	 * @return false if the agent has been disabled, true otherwise
	 */
	boolean isAgentEnabled();

	/**
	 * Returns the configuration version
	 */
	long getConfigVersion();

	/**
	 * MachinesIPPortConfig builds its resolution maps on request. A map that was set is returned
	 * as is. An originalLength of 0 yields a new empty map. Otherwise its compressed bytes are
	 * decoded.
	 */
	void applyIpPortConfig(MachinesIPPortConfig agentConfig, boolean updateApplicationConfiguration);

	/**
	 * @return the exit call info
	 */
	AppAgentExitCallInfo getExitCallInfo();

	void setExitCallInfo(AppAgentExitCallInfo info);

	/**
	 * @return the max number of exit calls that are collected
	 */
	long getMaxExitCalls();

	void setRecordingConfig(TransactionMonitorConfig transactionMonitorConfig);

	void setComponentIds(Collection<Long> componentIds);

	/**
	 * The keystore and truststore locations are each passed with their password as plain strings.
	 * The matching getters are getSslKeystore, getSslPassword, getTrustStore and
	 * getTrustStorePassword.
	 */
	void setConnectionParams(String sslKeystore, String sslPassword, String sslTrustStore, String sslTrustStorePassword);

	void resetState();

	String getControllerUrl();

	String getProxyUser();

	String getProxyPassword();

	String getSslKeystore();

	String getSslPassword();

	String getTrustStore();

	String getTrustStorePassword();

	AgentType getAgentType();

	boolean isSslEnabled();

	/**
	 * @return the node label
	 */
	String getNodeLabel();
	
	/**
	 * @return the tier label
	 */
	String getTierLabel();
	
	long getAgentStartTime();

	long getConfigTimestamp();

	/**
	 * The same pairing of set and update over one parameter type recurs for JMX rules and
	 * data-gatherer configs. The signatures alone do not say whether an update replaces or merges.
	 */
	void setBtConfigurations(BTConfigurations configuration);

	void updateBtConfigurations(BTConfigurations configuration);

	void setApplicationConfiguration(ApplicationConfiguration appConfig);

	/**
	 * Redeclaring toString puts it in the contract without forcing implementors to write it, since
	 * Object already supplies one.
	 */
	@Override
	String toString();

	/**
	 * @return last time the configuration was received
	 */
	long getLastUpdateTime();

	void setDataGathererConfigs(DataGathererConfigs dataGathererConfigs);

	long getDataGathererTimeout();

	void setInfoPointGathererConfigs(InfoPointGathererConfigs infoPointGathererConfigs);

	/**
	 * @param resolvedNames Map of componentId to Map of nodeId to  resolved name
	 */
	void setResolvedNames(Map<Long, Map<Long, String>> resolvedNames);

	int getMaxSnapshots();

	long getSnapshotInterval();

	void setCustomExitPoints(CustomExitPointDefinitons customExitPoints);

	long getExitPointTimeout();

	/**
	 * The amount of time to elapse between payload heartbeats
	 */
	long getHeartbeatInterval();

	void setCacheConfiguration(CacheConfigurationInfo cacheConfiguration);

	/**
	 * MemoryConfigurationInfo carries its own timestamp beside the memory configuration and the
	 * instance-tracker array. With its no-argument constructor both objects stay null and the
	 * timestamp stays 0.
	 */
	void setMemoryConfiguration(MemoryConfigurationInfo memoryConfigs);

	long getMemoryTimestamp();

	void setDiagnosticData(ApplicationDiagnosticDataInfo diagnosticData);

	void setOperationInfo(AppAgentOperationInfo operationInfo);

	Map<Long, AppAgentOperationStatus> getOperationStatuses();

	void updateConfigChange(LatestConfigChangeInfo<Set<Long>> info);

	void updateBusinessTransactions(Collection<BusinessTransaction> transactions);

	String[] getExcludedHosts();

	/**
	 * NodeProperties may hold a null pair array. Its getNameValuePairsCount then reports 0.
	 */
	NodeProperties getNodeProperties();

	NameValuePair[] getTierProperties();

	NameValuePair[] getAgentProperties();

	String getDefaultTierName();

	/**
	 * The values are untyped Object arrays keyed by Long, so this signature does not fix their
	 * element layout.
	 */
	void setDynamicValues(Map<Long, Object[]> intervalDataForExitPoints);

	void setNodeResolutions(Map<Long, NodeResolutionInfo> nodeResolutions);

	void setTagComponents(Map<String, Set<Long>> tagComponentMap);

	String[] getIncludedHosts();

	void setJmxRules(JMXMetricRule[] jmxMetricRules);

	void updateJmxRules(JMXMetricRule[] jmxMetricRules);

	boolean isDebugMode();

	String getLogDirectory();

	void setControllerHost(String hostname);

	void setControllerPort(String port);

	void setAccessToken(String accessToken);

	void setDefaultTierName(String defaultTierName);

	void setAgentLabel(String agentLabel);

	void setEumConfiguration(EUMConfiguration config);

	void setAccountProfile(AccountProfile accountProfile);

	long getAccountId();

	void setDiagnosticDataList(Collection<ApplicationDiagnosticData> diagnosticDataList);

	void setVerbose(boolean verbose);

	@Override
	boolean isAnalysisEnabled();

	void setThreadCount(int threadCount);

	void setServiceEndpoints(ServiceEndpointDefinition[] serviceEndpoints);

	@Override
	long getServiceEndpointTimeout();

	void setServiceEndpointMatches(ServiceEndpointMatchConfig[] serviceEndpointMatches);

	@Override
	void setAgentVersion(String version);

	@Override
	String getAgentBuild();

	@Override
	void setRequestTimeout(long timeout);

	@Override
	long getSessionTimeout();

	void setSnapshotRequests(ProcessSnapshotNodeRequest[] customRequestDefinitions);

	void setServerName(String serverName);

	@Override
	String getServerHost();

	void setServerPath(String serverPath);

	@Override
	String getServerPath();

	void setConfigChange(LatestConfigChangeInfo<Set<Long>> configChange);

	void setStrictMode(boolean useController);

	void setRetryCount(int maxRequestErrorRetry);

	void updateDataGathererConfigs(DataGathererConfigs dataGathererConfigs);

	long getRetryInterval();

	void setTraceEnabled(boolean snapshotEnabled);

	void setAsyncTransactionConfigs(AsyncTransactionConfigs asyncTransactionConfigs);

	long getAsyncTimeout();

	void setRawConfig(byte[] configPayload);
}
