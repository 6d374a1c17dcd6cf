package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.RawMetricIdentifier;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A request registering metrics with the controller: each metric identifier goes as an argument
 * named after the metric, with the kind of agent that reports it. Read back by name, it holds the
 * registered names and, per name, what the controller answered for it.
 */
public class MetricRegistrationImpl extends AgentRequestBase implements MetricRegistration
{
    private final List<RawMetricIdentifier> identifiers = new ArrayList<RawMetricIdentifier>();

    private final Set<String> names = new LinkedHashSet<String>();

    private final Map<String, String> properties = new LinkedHashMap<String, String>();

    private final String name;

    /** Number of metrics the controller refused (over its limit). */
    private int count;

    public MetricRegistrationImpl(Logger2 logger, String baseURL, int timeOut, String user)
    {
        super(logger, baseURL, timeOut, user);
        this.name = baseURL;
    }

    public MetricRegistrationImpl(String baseURL, Logger2 logger)
    {
        super(logger, baseURL, DEFAULT_TIMEOUT_MILLIS, null);
        this.name = baseURL;
    }

    @Override
    public void registerMetrics(List<RawMetricIdentifier> result, AgentType agentType)
    {
        for (RawMetricIdentifier id : result)
        {
            id.setAgentType(agentType);
            identifiers.add(id);
            names.add(id.getName());
            addArgument(id.getName(), agentType == null ? null : agentType.name());
        }
    }

    @Override
    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    @Override
    public Set<String> getNames()
    {
        return names;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public Map<String, String> getProperties()
    {
        return properties;
    }

    @Override
    public boolean isEnabled()
    {
        return count == 0;
    }

    @Override
    public void setNodeId(String nodeId)
    {
        addArgument(ApiRequestImpl.NODE_ID, nodeId);
    }

    @Override
    public boolean isConfigurationUpdated()
    {
        return responseObject != null && responseObject.isConfigurationUpdated();
    }
}
