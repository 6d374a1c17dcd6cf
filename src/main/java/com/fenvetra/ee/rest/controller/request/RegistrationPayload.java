/*
 * Declares a node registration exchange: setters and adders that fill in the outgoing request,
 * send() to dispatch it, and getters for the identifiers and settings the controller answers with.
 * Because those getters describe the answer, they belong after send().
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.ee.util.spi.CallResult;

/**
 * The agent's node registration with the controller: the request the agent fills in and sends, and
 * the controller's answer read back into it (AppAgentConfig.performRegistration).
 */
public interface RegistrationPayload
{
    /**
     * Takes a ReregisterNodeTicket, the same type a ReregisterTicketHolder returns from
     * getReregisterTicket.
     */
    void attachTicket(ReregisterNodeTicket ticket);

    void setComponentOverride(String component);

    void setHostInfo(String uniqueHostId, String nodeUniqueLocalId);

    void setDefaultNodeName(String defaultNodeName);

    void setTierName(String tierName);

    void setNewInstance(boolean newInstance);

    void setApplicationName(String applicationName);

    void setComponentName(String componentName);

    void setNodeName(String nodeName);

    void setInstanceName(String instanceName);

    void enableScrubbing();

    void setExtraPairs(NameValuePair[] params);

    void addSystemPropertyNames(String[] propertyNames);

    void addSystemProperties(NameValuePair[] properties);

    void addEnvironmentVariables(NameValuePair[] variables);

    /**
     * Returns a CallResult for the call itself, while isSuccessful and isAuditRequired are
     * separate queries on the answer.
     */
    CallResult send();

    boolean isSuccessful();

    boolean isAuditRequired();

    long getNodeIdValue();

    String getComponentIdText();

    String getMachineId();

    String getApplicationIdValue();

    String getServerIdValue();

    String getAccountKeyJava();

    String getAccountGuidValue();

    String getControllerGuidValue();

    String getVendorIdValue();

    boolean isCrossAppCorrelationSupported();

    MachinesIPPortConfig getMachinesConfig();
}
