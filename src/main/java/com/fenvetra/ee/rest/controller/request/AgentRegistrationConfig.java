/*
 * Declares the identity and state of an agent registration: account, application, tier and node
 * names, host, install directory, unique key, agent type, properties, tags, proxy settings, the
 * registered flag and a re-registration ticket. The access key, account, node and application
 * names, enabled flag, SpiNode and tier id are read-only here. setCredentials has no matching
 * getters.
 */
package com.fenvetra.ee.rest.controller.request;

import javax.xml.parsers.ParserConfigurationException;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.ee.util.spi.SpiNode;

import java.util.Map;
import java.util.Set;

public interface AgentRegistrationConfig {

    public String getAccessKey();

    public String getProxyHost();

    public Map<String, String> getProperties();

    public String getAgentName();

    public String getHostName();

    public String getAccountName();

    public String getUniqueKey();

    public String getInstallDir();

    public String getTierName();

    public AgentType getAgentType();

    public boolean isRegistered();

    public ReregisterNodeTicket getReregisterTicket();

    public String getNodeName();

    public String getApplicationName();

    public boolean isEnabled();
    
    public void setCredentials(String proxyUser, String proxyPass);

	public void setAgentName(String agentName);

	void setTierName(String tierName);

	void setAgentType(AgentType agentType);

	void setHostName(String hostName);

	void setProperties(Map<String, String> properties);

	void setReregisterTicket(ReregisterNodeTicket reregisterNodeTicket);

	void setRegistered(boolean registered);
	
	void setInstallDir(String installDir);

	void setUniqueKey(String uniqueKey);

	void setProxyHost(String proxyHost);
	
	Set<String> getTags();
	
	/**
	 * The only method here that declares a checked exception, so callers must catch or rethrow
	 * ParserConfigurationException.
	 */
	void setTags(Set<String> tags) throws ParserConfigurationException;

	SpiNode getSpiNode();

	String getTierId();

}
