/*
 * Declares the per-agent state a request handler can read and write: identity labels, registration
 * and reregistration status, credentials, and the many configuration objects held for one agent,
 * such as business transactions, data gatherers, error, stall, JMX, EUM, analytics, endpoint and
 * NPM settings. It extends ResponseContext, so every implementation also supplies the property
 * source, timestamp, tag and dirty flag declared there. Configuration change tracking is returned
 * as LatestConfigChangeInfo wrappers that pair a timestamp with a set of ids. The interface fixes
 * no call order; any ordering between registration, resets and configuration reads is up to the
 * implementations.
 */
package com.fenvetra.ee.rest.controller.request;

import com.appdynamics.npm.controller.api.config.dto.NpmAgentConfig;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.constants.InstrumentationLevel;
import com.fenvetra.ee.controller.api.dto.AccountProfile;
import com.fenvetra.ee.controller.api.dto.AnalyticsConfig;
import com.fenvetra.ee.controller.api.dto.AnalyticsDynamicServiceConfig;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.controller.api.dto.EUMConfiguration;
import com.fenvetra.ee.controller.api.dto.ErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.ee.controller.api.dto.StallConfiguration;
import com.fenvetra.ee.controller.api.dto.jmx.JMXMetricRule;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ProcessSnapshotNodeRequest;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface AgentConfigurable extends ResponseContext
{
    public void setTierId(long tierId);

    public MachinesIPPortConfig getMachinesIPPortConfig();

    /**
     * Deprecated, so compilers warn at each use; no replacement is named here.
     */
    @Deprecated
    public String getLegacyName();

    public void setAppAgentExitCallInfo(AppAgentExitCallInfo exitCallInfo);

    public AppAgentExitCallInfo getAppAgentExitCallInfo();

    public void setNodeId(long nodeId);

    public String getTierLabel();

    public Set<ExcludedBT> getExcludedBts();

    public String getNodeLabel();

    public String getAgentLabel();

    public String getAccountLabel();

    public void setControllerLabel(String controllerLabel);

    public String getControllerLabel();

    public String getProxyLabel();

    @Override
    public String getAgentName();

    public boolean isAgentRegistered();

    /**
     * resetAgentState, clearCache and reset are three separate operations, and this interface does
     * not say how their effects overlap, so check the implementation before using one in place of
     * another.
     */
    public void resetAgentState();

    public boolean isBootstrapped();

    public ReregisterNodeTicket getReregisterTicket();

    public void setReregisterTicket(ReregisterNodeTicket ticket);

    public void clearCache();

    public boolean isInstrumentationEnabled();

    public boolean isTransactionsEnabled();

    /**
     * Account name and access key are passed in one call, so an implementation receives them
     * together rather than through two separate setters.
     */
    public void setCredentials(String accountName, String accessKey);

    public void setSecretKey(String secretKey);

    public void setUniqueId(String uniqueId);

    public void setInstallLocation(String installLocation);

    public void setKeyHint(String keyHint);

    public void setAgentType(AgentType agentType);

    public void setRegistered(boolean registered);

    public void setHostLabel(String hLabel);

    public void setProxyTarget(String proxyTarget);

    /**
     * The ordinal id setters, from setFirstId up to setTwentyThirdId, take parameter names such as
     * requestId or snapshotId that differ from the method names; only the implementation decides
     * which stored value each one updates.
     */
    public void setFirstId(long requestId);

    public void setSecondId(long transactionId);

    /**
     * Two BT configuration views are exposed, current and default, and the interface does not say
     * whether one falls back to the other.
     */
    public BTConfigurations getBtConfigurations();

    public BTConfigurations getDefaultBtConfigurations();

    public ApplicationConfiguration getApplicationConfiguration();

    public void setThirdId(long snapshotId);

    public long getLastSyncTime();

    public NodeProperties getNodeProperties();

    public void setNodeProperties(NodeProperties props);

    public void setFourthId(long fourthId);

    public DataGathererConfigs getDataGathererConfigs();

    public void setFifthId(long diagRunId);

    public InfoPointGathererConfigs getInfoPointGathererConfigs();

    public ErrorConfiguration getErrorConfiguration();

    public StallConfiguration getStallConfiguration();

    public InstrumentationLevel getInstrumentationLevel();

    public void setSixthId(long callChainId);

    public CustomExitPointDefinitons getCustomExitPointDefinitions();

    public void setSeventhId(long profileId);

    public void setEighthId(long requestId);

    public CacheConfigurationInfo getCacheConfigurationInfo();

    public MemoryConfigurationInfo getMemoryConfigurationInfo();

    public ApplicationDiagnosticDataInfo getApplicationDiagnosticDataInfo();

    public AppAgentOperationInfo getAppAgentOperationInfo();

    public void setNinthId(long diagRunId);

    public long getRevision();

    public void setOperationStatuses(Map<Long, AppAgentOperationStatus> statuses);

    /**
     * Two levels of Long keys lead to a String array, so callers must null-check both the inner
     * map and the array, since Map.get returns null for an absent key.
     */
    public Map<Long, Map<Long, String[]>> getTierParams();

    /**
     * Returns a timestamp paired with a Set of Long ids; getLatestSnapshotInfo and
     * getLatestNodeInfo use the same shape, while setLatestConfigChangeInfo is the only setter
     * among them.
     */
    public LatestConfigChangeInfo<Set<Long>> getConfigChangeInfo();

    public long getLastChangeTime();

    public Map<Long, NodeResolutionInfo> getNodeResolutionInfoMap();

    public Collection<BusinessTransaction> getAllBusinessTransactions();

    public void setTenthId(long snapshotId);

    /**
     * Values are untyped Object arrays, so readers must know the layout of each key's array and
     * cast its elements themselves.
     */
    public Map<Long, Object[]> getObjectCache();

    public void setExcludedNames(String[] excludedNames);

    public void setDefaultPairs(NameValuePair[] defaultPairs);

    public void setOverridePairs(NameValuePair[] overridePairs);

    public void setExtraPairs(NameValuePair[] extraPairs);

    /**
     * Has the same map of names to id sets type as getEntitiesToResolve, and each Set holds any
     * given id at most once per name.
     */
    public Map<String, Set<Long>> getNamedIds();

    public void setEleventhId(long eleventhId);

    public long getCounter();

    public void setIncludedNames(String[] includedNames);

    public JMXMetricRule[] getJmxRules();

    public JMXMetricRule[] getSecondaryJmxRules();

    public void setTierSuffix(String tierSuffix);

    public String getRuntimeLabel();

    public String getRuntimeVersion();

    public String getRuntimeDescription();

    public EUMConfiguration getEumConfiguration();

    public void setTwelfthId(long twelfthId);

    public AccountProfile getAccountProfile();

    /**
     * setAttributes replaces the whole attribute map; ConfigDataSink declares the same getter, so
     * a class implementing both supplies one method for the two.
     */
    public Map<String, Object> getAttributes();

    public void setAttributes(Map<String, Object> attributes);

    public Collection<ApplicationDiagnosticData> getDiagnosticData();

    public void setTracingEnabled(boolean tracingEnabled);

    public boolean isDiagnosticsEnabled();

    public boolean isProfilingEnabled();

    /**
     * getMaxRetries and getRetryCount are separate int getters, and the interface does not relate
     * them.
     */
    public int getMaxRetries();

    public void setThirteenthId(long thirteenthId);

    public ServiceEndpointDefinition[] getEndpointDefinitions();

    public ServiceEndpointMatchConfig[] getEndpointMatchConfigs();

    public ProcessSnapshotNodeRequest[] getSnapshotRequests();

    public long getSnapshotId();

    public void setFourteenthId(long snapshotId);

    public void setDisplayName(String name);

    public String getDisplayName();

    public void setPollInterval(long pollInterval);

    public long getPollInterval();

    public long getTimeout();

    public String getRegion();

    public String getZone();

    public AnalyticsConfig getAnalyticsConfig();

    public void setAnalyticsConfig(AnalyticsConfig config);

    public long getAnalyticsVersion();

    public void setSixteenthId(long sixteenthId);

    public AnalyticsDynamicServiceConfig getAnalyticsDynamicServiceConfig();

    public void setAnalyticsDynamicServiceConfig(AnalyticsDynamicServiceConfig config);

    public long getAnalyticsBatchSize();

    public void setSeventeenthId(long seventeenthId);

    public LatestConfigChangeInfo<Set<Long>> getLatestSnapshotInfo();

    public LatestConfigChangeInfo<Set<Long>> getLatestNodeInfo();

    public void setLatestConfigChangeInfo(LatestConfigChangeInfo<Set<Long>> latestConfigChangeInfo);

    public long getTierCount();

    public long getNodeCount();

    public void setEighteenthId(long eighteenthId);

    public void setNineteenthId(long nineteenthId);

    public boolean isMonitoringEnabled();

    public void setTwentiethId(long twentiethId);

    public long getWindowSize();

    public int getRetryCount();

    public void setTwentyFirstId(long twentyFirstId);

    public DataGathererConfigs getSecondaryDataGathererConfigs();

    public boolean isAsyncEnabled();

    public AsyncTransactionConfigs getAsyncTransactionConfigs();

    public void setTwentySecondId(long twentySecondId);

    public void reset();

    /**
     * NPM settings have their own revision getter, separate from getRevision.
     */
    public NpmAgentConfig getNpmAgentConfig();

    public long getNpmRevision();

    public void setNpmAgentConfig(NpmAgentConfig npmAgentConfig);

    public void setTwentyThirdId(long twentyThrid);

    public Map<String, Set<Long>> getEntitiesToResolve();

    public boolean isIdDisabled();

    public void setId(long id);
}
