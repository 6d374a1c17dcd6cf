package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.AnalyticsDynamicServiceConfig;
import com.fenvetra.ee.controller.api.dto.jmx.JMXMetricRule;

import com.fenvetra.ee.controller.api.dto.AnalyticsConfig;
import com.fenvetra.ee.controller.api.dto.ErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BTRequestThresholds;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;
import com.fenvetra.ee.util.httpclient.HttpResponse;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.PropertySource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The agent's configuration request to the controller and the answer read back into it. The
 * configuration listeners (the transaction monitor's config handler, the snapshot manager) write into
 * the request the timestamps of the configuration parts they already have, so that the controller only
 * sends what changed (a timestamp of -1 asks for the part again), and read the parts of the answer.
 * The request sends the timestamps as name/value pairs; the controller's answer ("name=value" lines)
 * is kept as the answer's properties.
 */
public class ConfigRequest extends ControllerRequest implements ConfigurationRequest
{
    /** Status of an answer the controller sent without error. */
    public static final int STATUS_OK = 0;

    /** Timestamps of the configuration parts the agent has, by part. */
    private final Map<String, Long> timestamps = new LinkedHashMap<String, Long>();

    private int status = STATUS_OK;

    private boolean answered;
    private boolean reset;
    private Set<String> enabledTrackers;
    private LatestConfigChangeInfo<Set<Long>> configChangeInfo;
    private LatestConfigChangeInfo<Set<Long>> btConfigChangeInfo;
    private LatestConfigChangeInfo<Set<Long>> otherConfigChangeInfo;
    private AnalyticsConfig analyticsConfig;
    private Map<String, String> customMatchConfig;
    private DataGathererConfigs dataGathererConfigs;
    private BTConfigurations btConfigurations;
    private BTConfigurations secondaryBtConfigurations;
    private Collection<BusinessTransaction> txTemplateConfigs;
    private Map<String, Set<Long>> configObjectAssociations;
    private ErrorConfiguration errorConfiguration;
    private InfoPointGathererConfigs infoPointGathererConfigs;
    private CustomExitPointDefinitons customExitPointDefinitions;
    private AsyncTransactionConfigs asyncTransactionConfigs;
    private BTRequestThresholds transactionSettings;
    private ServiceEndpointDefinition[] serviceEndpointDefinitions;
    private ServiceEndpointMatchConfig[] serviceEndpointMatchConfigs;
    private String configString;
    private String transactionConfigXml;
    private Map<String, String> agentSettings;
    private Map<String, String> properties = new LinkedHashMap<String, String>();
    /** The application-wide configuration of the answer (call graph settings), if the controller sent one. */
    private ApplicationConfiguration applicationConfiguration;
    /** The JMX part of the answer: configured entity names by entity type, the JMX metric rules and the disabled ones. */
    private Map<String, Set<String>> entityConfigurations;
    private JMXMetricRule[] jmxMetricRules;
    private JMXMetricRule[] disabledJmxMetricRules;
    private AnalyticsDynamicServiceConfig analyticsDynamicServiceConfig;

    public ConfigRequest(String host, int port, String path, Logger2 logger)
    {
        super(host, port, path, logger, new ArrayList<NameValuePair>());
    }

    private void setTimestamp(String part, long timestamp)
    {
        timestamps.put(part, timestamp);
        String name = part + "Timestamp";
        for (int i = getPairs().size() - 1; i >= 0; i--)
        {
            if (name.equals(getPairs().get(i).getName()))
            {
                getPairs().remove(i);
            }
        }
        getPairs().add(new NameValuePair(name, String.valueOf(timestamp)));
    }

    private long getAnswerTimestamp(String part)
    {
        String ts = properties.get(part + "Timestamp");
        return ts == null ? -1L : Long.parseLong(ts);
    }

    public void setDocumentTimestamp(long timestamp)
    {
        setTimestamp("document", timestamp);
    }

    public void setBtConfigsTimestamp(long timestamp)
    {
        setTimestamp("btConfigs", timestamp);
    }

    public void setSecondaryBtConfigsTimestamp(long timestamp)
    {
        setTimestamp("secondaryBtConfigs", timestamp);
    }

    public void setDataGathererTimestamp(long timestamp)
    {
        setTimestamp("dataGatherer", timestamp);
    }

    public void setInfoPointGathererTimestamp(long timestamp)
    {
        setTimestamp("infoPointGatherer", timestamp);
    }

    public void setCustomExitPointTimestamp(long timestamp)
    {
        setTimestamp("customExitPoint", timestamp);
    }

    public void setConfigObjectsTimestamp(long timestamp)
    {
        setTimestamp("configObjects", timestamp);
    }

    public void setServiceEndpointTimestamp(long timestamp)
    {
        setTimestamp("serviceEndpoint", timestamp);
    }

    public void setBtConfigObjectsTimestamp(long timestamp)
    {
        setTimestamp("btConfigObjects", timestamp);
    }

    public void setOtherConfigObjectsTimestamp(long timestamp)
    {
        setTimestamp("otherConfigObjects", timestamp);
    }

    public void setLogAnalyticsTimestamp(long timestamp)
    {
        setTimestamp("logAnalytics", timestamp);
    }

    public void setAsyncTransactionTimestamp(long timestamp)
    {
        setTimestamp("asyncTransaction", timestamp);
    }

    public void setCollectionTimestamp(long timestamp)
    {
        setTimestamp("collection", timestamp);
    }

    public void setConfigStringTimestamp(long timestamp)
    {
        setTimestamp("configString", timestamp);
    }

    public long getBtConfigObjectsTimestamp()
    {
        return getAnswerTimestamp("btConfigObjects");
    }

    public long getCollectionTimestamp()
    {
        return getAnswerTimestamp("collection");
    }

    public long getConfigObjectsTimestamp()
    {
        return getAnswerTimestamp("configObjects");
    }

    public long getConfigStringTimestamp()
    {
        return getAnswerTimestamp("configString");
    }

    public long getLogAnalyticsTimestamp()
    {
        return getAnswerTimestamp("logAnalytics");
    }

    public long getOtherConfigObjectsTimestamp()
    {
        return getAnswerTimestamp("otherConfigObjects");
    }

    public long getServiceEndpointTimestamp()
    {
        return getAnswerTimestamp("serviceEndpoint");
    }

    public Set<String> getEnabledTrackers()
    {
        return enabledTrackers;
    }

    public LatestConfigChangeInfo<Set<Long>> getConfigChangeInfo()
    {
        return configChangeInfo;
    }

    public LatestConfigChangeInfo<Set<Long>> getBtConfigChangeInfo()
    {
        return btConfigChangeInfo;
    }

    public LatestConfigChangeInfo<Set<Long>> getOtherConfigChangeInfo()
    {
        return otherConfigChangeInfo;
    }

    public AnalyticsConfig getAnalyticsConfig()
    {
        return analyticsConfig;
    }

    public void setAnalyticsConfig(AnalyticsConfig analyticsConfig)
    {
        this.analyticsConfig = analyticsConfig;
    }

    public Map<String, String> getCustomMatchConfig()
    {
        return customMatchConfig;
    }

    public DataGathererConfigs getDataGathererConfigs()
    {
        return dataGathererConfigs;
    }

    public void setDataGathererConfigs(DataGathererConfigs dataGathererConfigs)
    {
        this.dataGathererConfigs = dataGathererConfigs;
    }

    public BTConfigurations getBtConfigurations()
    {
        return btConfigurations;
    }

    public void setBtConfigurations(BTConfigurations btConfigurations)
    {
        this.btConfigurations = btConfigurations;
    }

    public BTConfigurations getSecondaryBtConfigurations()
    {
        return secondaryBtConfigurations;
    }

    public Collection<BusinessTransaction> getTxTemplateConfigs()
    {
        return txTemplateConfigs;
    }

    public Map<String, Set<Long>> getConfigObjectAssociations()
    {
        return configObjectAssociations;
    }

    public ErrorConfiguration getErrorConfiguration()
    {
        return errorConfiguration;
    }

    public void setErrorConfiguration(ErrorConfiguration errorConfiguration)
    {
        this.errorConfiguration = errorConfiguration;
    }

    public InfoPointGathererConfigs getInfoPointGathererConfigs()
    {
        return infoPointGathererConfigs;
    }

    public void setInfoPointGathererConfigs(InfoPointGathererConfigs infoPointGathererConfigs)
    {
        this.infoPointGathererConfigs = infoPointGathererConfigs;
    }

    public CustomExitPointDefinitons getCustomExitPointDefinitions()
    {
        return customExitPointDefinitions;
    }

    public void setCustomExitPointDefinitions(CustomExitPointDefinitons customExitPointDefinitions)
    {
        this.customExitPointDefinitions = customExitPointDefinitions;
    }

    public AsyncTransactionConfigs getAsyncTransactionConfigs()
    {
        return asyncTransactionConfigs;
    }

    public void setAsyncTransactionConfigs(AsyncTransactionConfigs asyncTransactionConfigs)
    {
        this.asyncTransactionConfigs = asyncTransactionConfigs;
    }

    public BTRequestThresholds getTransactionSettings()
    {
        return transactionSettings;
    }

    public ServiceEndpointDefinition[] getServiceEndpointDefinitions()
    {
        return serviceEndpointDefinitions;
    }

    public void setServiceEndpointDefinitions(ServiceEndpointDefinition[] serviceEndpointDefinitions)
    {
        this.serviceEndpointDefinitions = serviceEndpointDefinitions;
    }

    public ServiceEndpointMatchConfig[] getServiceEndpointMatchConfigs()
    {
        return serviceEndpointMatchConfigs;
    }

    public void setServiceEndpointMatchConfigs(ServiceEndpointMatchConfig[] serviceEndpointMatchConfigs)
    {
        this.serviceEndpointMatchConfigs = serviceEndpointMatchConfigs;
    }

    public String getConfigString()
    {
        return configString;
    }

    public String getTransactionConfigXml()
    {
        return transactionConfigXml;
    }

    public Map<String, String> getAgentSettings()
    {
        return agentSettings;
    }

    public Map<String, String> getProperties()
    {
        return properties;
    }

    public void setProperties(Map<String, String> properties)
    {
        this.properties = properties;
    }

    /** The business transaction configurations, as the snapshot manager names them. */
    public BTConfigurations getBTConfigurations()
    {
        return btConfigurations;
    }

    /** Sends the last-modification timestamp of the application configuration the agent has (-1: none). */
    public void setLastModificationTimestamp(long timestamp)
    {
        setTimestamp("applicationConfiguration", timestamp);
    }

    public ApplicationConfiguration getApplicationConfiguration()
    {
        return applicationConfiguration;
    }

    /** A full request is a reset request. */
    @Override
    public boolean isFullRequest()
    {
        return reset;
    }

    /** Sends the last-update timestamp of the JMX metric rules the agent has (-1: none). */
    @Override
    public void setJmxRulesTimestamp(long jmxRulesTimestamp)
    {
        setTimestamp("", jmxRulesTimestamp); // the part's name is not visible in the agent
    }

    /** Sends the names of the JMX configurations the agent has. */
    @Override
    public void setJmxConfigNames(String[] jmxConfigNames)
    {
        StringBuilder names = new StringBuilder();
        for (String name : jmxConfigNames)
        {
            if (names.length() > 0)
            {
                names.append(',');
            }
            names.append(name);
        }
        getPairs().add(new NameValuePair("", names.toString()));
    }

    @Override
    public Map<String, Set<String>> getEntityConfigurations()
    {
        return entityConfigurations;
    }

    @Override
    public JMXMetricRule[] getJmxMetricRules()
    {
        return jmxMetricRules;
    }

    @Override
    public JMXMetricRule[] getDisabledJmxMetricRules()
    {
        return disabledJmxMetricRules;
    }

    /** The controller's timestamp of the answer (-1 when it sent none). */
    @Override
    public long getControllerTimestamp()
    {
        return getAnswerTimestamp(""); // the part's name is not visible in the agent
    }

    @Override
    public AnalyticsDynamicServiceConfig getAnalyticsDynamicServiceConfig()
    {
        return analyticsDynamicServiceConfig;
    }

    public void setAnalyticsDynamicServiceConfig(AnalyticsDynamicServiceConfig analyticsDynamicServiceConfig)
    {
        this.analyticsDynamicServiceConfig = analyticsDynamicServiceConfig;
    }

    /** A full (reset) request asks for every configuration part again, whatever the agent has. */
    public boolean isReset()
    {
        return reset;
    }

    public void setReset(boolean reset)
    {
        this.reset = reset;
    }

    /** Sends the timestamp of the node properties the agent has. */
    public void setNodeProperties(NodeProperties nodeProperties)
    {
        setTimestamp("nodeProperties", nodeProperties.getTimestamp());
    }

    /**
     * The node properties of the answer ("nodeProperty.name=value" lines, with their timestamp), or
     * null when the answer carries none.
     */
    public NodeProperties getNodeProperties()
    {
        if (!properties.containsKey("nodePropertiesTimestamp"))
        {
            return null;
        }
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> entry : properties.entrySet())
        {
            if (entry.getKey().startsWith("nodeProperty."))
            {
                pairs.add(new NameValuePair(entry.getKey().substring("nodeProperty.".length()), entry.getValue()));
            }
        }
        return new NodeProperties(getAnswerTimestamp("nodeProperties"), pairs.toArray(new NameValuePair[0]));
    }

    /** The controller's status for the answer: 0 when it answered without error. */
    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    /** The controller sent nothing back (no answer yet, or an answer without any value). */
    public boolean isEmptyResponse()
    {
        return !answered || properties.isEmpty();
    }

    /**
     * Sends the request and reads the controller's answer ("name=value" lines) into the answer's
     * properties; an answer with an error, or a failed call, gets the HTTP status (or -1) as status.
     */
    @Override
    public PropertySource send()
    {
        HttpResponse response = execute();
        answered = true;
        if (response.isError() || response.isFailed() || response.isInvalid())
        {
            status = response.getStatusCode() != 0 ? response.getStatusCode() : -1;
            return response;
        }
        InputStream in = response.getInputStream();
        if (in != null)
        {
            try
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                try
                {
                    String line;
                    while ((line = reader.readLine()) != null)
                    {
                        int eq = line.indexOf('=');
                        if (eq > 0)
                        {
                            properties.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                        }
                    }
                }
                finally
                {
                    reader.close();
                }
            }
            catch (IOException e)
            {
                logger.warn(e.toString(), e);
                status = -1;
                return response;
            }
        }
        status = properties.containsKey("error") ? -1 : STATUS_OK;
        return response;
    }
}
