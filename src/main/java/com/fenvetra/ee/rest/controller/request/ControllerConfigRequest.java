package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.BusinessTransactionEntry;
import com.fenvetra.ee.controller.api.dto.ErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The agent proxy's configuration request to the controller and the configuration parts of the
 * controller's answer that the proxy applies to its cached state (ConfigResponseProvider): node
 * properties, business transactions, backends and exit points, error, data gatherer, BT, info point,
 * analytics, custom exit point, service end point and memory configurations, and the ids of the
 * configured objects by entity type.
 */
public class ControllerConfigRequest extends ControllerRequest
{
    private String nodeProperties;
    private BusinessTransactionEntry[] businessTransactions;
    private ExitCallInfo[] backends;
    private CustomExitPointDefinitons exitPointConfigs;
    private ErrorConfiguration errorConfiguration;
    private DataGathererConfigs dataGathererConfigs;
    private BTConfigurations btConfigurations;
    private BTConfigurations excludedBtConfigurations;
    private ApplicationConfiguration applicationConfiguration;
    private InfoPointGathererConfigs infoPoints;
    private LatestConfigChangeInfo<Set<Long>> analyticsConfigs = new LatestConfigChangeInfo<Set<Long>>(0L, new HashSet<Long>());
    private CustomExitPointDefinitons customExitPointDefinitions;
    private ServiceEndpointDefinition[] serviceEndpointDefinitions;
    private MemoryConfigurationInfo memoryConfigurationInfo;
    /** Ids of the configured objects, by the key ConfigKeys.keyFor gives their entity type. */
    private Map<String, Set<Long>> configObjectIds;

    public ControllerConfigRequest(String host, int port, String path, Logger2 logger, List<NameValuePair> pairs)
    {
        super(host, port, path, logger, pairs);
    }

    /** The node properties as an XML document text. */
    public String getNodeProperties() { return nodeProperties; }
    public void setNodeProperties(String nodeProperties) { this.nodeProperties = nodeProperties; }

    public BusinessTransactionEntry[] getBusinessTransactions() { return businessTransactions; }
    public void setBusinessTransactions(BusinessTransactionEntry[] businessTransactions) { this.businessTransactions = businessTransactions; }

    public ExitCallInfo[] getBackends() { return backends; }
    public void setBackends(ExitCallInfo[] backends) { this.backends = backends; }

    public CustomExitPointDefinitons getExitPointConfigs() { return exitPointConfigs; }

    public ErrorConfiguration getErrorConfiguration() { return errorConfiguration; }
    public void setErrorConfiguration(ErrorConfiguration errorConfiguration) { this.errorConfiguration = errorConfiguration; }

    public DataGathererConfigs getDataGathererConfigs() { return dataGathererConfigs; }
    public void setDataGathererConfigs(DataGathererConfigs dataGathererConfigs) { this.dataGathererConfigs = dataGathererConfigs; }

    public BTConfigurations getBtConfigurations() { return btConfigurations; }
    public void setBtConfigurations(BTConfigurations btConfigurations) { this.btConfigurations = btConfigurations; }

    public BTConfigurations getExcludedBtConfigurations() { return excludedBtConfigurations; }

    public ApplicationConfiguration getApplicationConfiguration() { return applicationConfiguration; }
    public void setApplicationConfiguration(ApplicationConfiguration applicationConfiguration) { this.applicationConfiguration = applicationConfiguration; }

    public InfoPointGathererConfigs getInfoPoints() { return infoPoints; }
    public void setInfoPoints(InfoPointGathererConfigs infoPoints) { this.infoPoints = infoPoints; }

    /** The ids of the business transactions analytics is enabled for, with their latest change. */
    public LatestConfigChangeInfo<Set<Long>> getAnalyticsConfigs() { return analyticsConfigs; }

    public CustomExitPointDefinitons getCustomExitPointDefinitions() { return customExitPointDefinitions; }
    public void setCustomExitPointDefinitions(CustomExitPointDefinitons customExitPointDefinitions) { this.customExitPointDefinitions = customExitPointDefinitions; }

    public ServiceEndpointDefinition[] getServiceEndpointDefinitions() { return serviceEndpointDefinitions; }
    public void setServiceEndpointDefinitions(ServiceEndpointDefinition[] serviceEndpointDefinitions) { this.serviceEndpointDefinitions = serviceEndpointDefinitions; }

    public MemoryConfigurationInfo getMemoryConfigurationInfo() { return memoryConfigurationInfo; }

    public Map<String, Set<Long>> getConfigObjectIds() { return configObjectIds; }
}
