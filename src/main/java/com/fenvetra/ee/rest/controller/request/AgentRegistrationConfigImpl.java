/*
 * Holds an agent's registration data, covering its identity, tier, kind, install directory, unique
 * key, tags, properties and proxy settings, together with the controller's answer: whether the
 * agent is registered and which re-register ticket it was given. Both constructors pass a base URL
 * or name, a timeout and the logger to AgentRequestBase with a null user. The second constructor
 * uses the 60000 ms default timeout. Most members are plain getters and setters. The node and
 * application names prefer the ticket's current values, and isEnabled follows the registered flag.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

/**
 * The agent's registration with the controller (ping): who the agent is (name, host, tier, kind,
 * install directory, unique key, tags, properties) and, once answered, whether it is registered and
 * under which re-register ticket.
 */
public class AgentRegistrationConfigImpl extends AgentRequestBase implements AgentRegistrationConfig
{
    private String accessKey;
    private String accountName;
    private String proxyHost;
    private String proxyUser;
    private String proxyPass;
    /**
     * Never null: it starts as an empty map, and setProperties replaces null with a new empty map.
     */
    private Map<String, String> properties = new HashMap<String, String>();
    private String agentName;
    private String hostName;
    private String uniqueKey;
    private String installDir;
    private String tierName;
    private String tierId;
    private String nodeName;
    private String applicationName;
    private AgentType agentType;
    /**
     * Volatile, so a registration state set on one thread is seen by readers on other threads.
     */
    private volatile boolean registered;
    private ReregisterNodeTicket reregisterTicket;
    /**
     * Insertion-ordered, so tags iterate in the order they were added or in the source set's
     * order.
     */
    private Set<String> tags = new LinkedHashSet<String>();

    public AgentRegistrationConfigImpl(String baseURL, int timeOut, Logger2 logger)
    {
        // The user is always null for a registration.
        super(logger, baseURL, timeOut, null);
    }

    public AgentRegistrationConfigImpl(String name, Logger2 logger)
    {
        // The name is passed where a base URL goes, together with the default timeout of 60000 ms.
        super(logger, name, DEFAULT_TIMEOUT_MILLIS, null);
    }

    @Override
    public String getAccessKey() { return accessKey; }

    @Override
    public String getProxyHost() { return proxyHost; }

    @Override
    public Map<String, String> getProperties() { return properties; }

    @Override
    public String getAgentName() { return agentName; }

    @Override
    public String getHostName() { return hostName; }

    @Override
    public String getAccountName() { return accountName; }

    @Override
    public String getUniqueKey() { return uniqueKey; }

    @Override
    public String getInstallDir() { return installDir; }

    @Override
    public String getTierName() { return tierName; }

    @Override
    public AgentType getAgentType() { return agentType; }

    @Override
    public boolean isRegistered() { return registered; }

    @Override
    public ReregisterNodeTicket getReregisterTicket() { return reregisterTicket; }

    /** The node name: the re-register ticket's current node once the controller handed one, else the agent name. */
    @Override
    public String getNodeName()
    {
        if (reregisterTicket != null && reregisterTicket.getCurrentNodeName() != null)
        {
            return reregisterTicket.getCurrentNodeName();
        }
        // Without a ticket name, nodeName wins if set and agentName is used only after that. For
        // example, with no ticket, nodeName null and agentName "a1", the result is "a1".
        return nodeName != null ? nodeName : agentName;
    }

    /** The application name: the re-register ticket's current application once the controller handed one. */
    @Override
    public String getApplicationName()
    {
        if (reregisterTicket != null && reregisterTicket.getCurrentApplicationName() != null)
        {
            return reregisterTicket.getCurrentApplicationName();
        }
        // Returns null when neither the ticket nor the field has a name.
        return applicationName;
    }

    /** Enabled as long as the agent is registered with the controller. */
    @Override
    public boolean isEnabled() { return registered; }

    @Override
    public void setCredentials(String proxyUser, String proxyPass)
    {
        // Both values are stored as given, null included.
        this.proxyUser = proxyUser;
        this.proxyPass = proxyPass;
    }

    public String getProxyUser() { return proxyUser; }

    @Override
    public void setAgentName(String agentName) { this.agentName = agentName; }

    @Override
    public void setTierName(String tierName) { this.tierName = tierName; }

    @Override
    public void setAgentType(AgentType agentType) { this.agentType = agentType; }

    @Override
    public void setHostName(String hostName) { this.hostName = hostName; }

    @Override
    public void setProperties(Map<String, String> properties)
    {
        // Keeps the caller's map itself, so changes the caller makes later show through
        // getProperties.
        this.properties = properties == null ? new HashMap<String, String>() : properties;
    }

    @Override
    public void setReregisterTicket(ReregisterNodeTicket reregisterNodeTicket) { this.reregisterTicket = reregisterNodeTicket; }

    /**
     * This also switches isEnabled, which returns the same flag.
     */
    @Override
    public void setRegistered(boolean registered) { this.registered = registered; }

    @Override
    public void setInstallDir(String installDir) { this.installDir = installDir; }

    @Override
    public void setUniqueKey(String uniqueKey) { this.uniqueKey = uniqueKey; }

    @Override
    public void setProxyHost(String proxyHost) { this.proxyHost = proxyHost; }

    @Override
    public Set<String> getTags() { return tags; }

    @Override
    public void setTags(Set<String> tags) throws ParserConfigurationException
    {
        // Copies into a new ordered set, so changes to the caller's set afterwards do not affect
        // these tags; null gives an empty set.
        this.tags = tags == null ? new LinkedHashSet<String>() : new LinkedHashSet<String>(tags);
    }

    @Override
    public String getTierId() { return tierId; }
}
