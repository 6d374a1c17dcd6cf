/*
 * Builds the agent's node registration and reads back the controller's answer to it. As a request,
 * each setter appends name/value pairs in call order, and send() wraps the HTTP response of
 * execute() in a Result. As an answer, parse() turns the body of such a Result into a
 * name-to-value map, and the getters read from that map. A single instance serves as one side or
 * the other: a request has an empty answer, and an answer has no pairs and no real target.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.ee.util.httpclient.HttpResponse;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.CallResult;
import com.fenvetra.ee.util.spi.PropertySource;
import com.fenvetra.ee.util.spi.SpiNode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The agent's node registration with the controller (the kernel's request factory creates it for the
 * controller's host, port and path): as a request it carries the application, tier, node and host the
 * agent registers as (plus system properties and environment variables where the channel includes
 * system data); read back from the controller's answer ("name=value" lines) or from a node it holds
 * what the controller assigned to the node.
 */
public class ApiRequestImpl extends ControllerRequest implements ApiRequest
{
    /** Pair and answer names of the registration. */
    static final String APPLICATION = "application";
    static final String TIER = "tier";
    static final String NODE = "node";
    static final String COMPONENT = "component";
    static final String COMPONENT_OVERRIDE = "componentOverride";
    static final String HOST = "host";
    static final String NODE_UNIQUE_ID = "nodeUniqueLocalId";
    static final String DEFAULT_NODE = "defaultNode";
    static final String NEW_INSTANCE = "newInstance";
    static final String INSTANCE = "instance";
    static final String TICKET_NODE_ID = "reregisterNodeId";
    /**
     * SYSTEM_PROPERTY and ENVIRONMENT_VARIABLE are prefixes joined to each name, for example
     * "systemProperty.user.dir"; SYSTEM_PROPERTY_NAME is a whole name that repeats once per
     * property name.
     */
    static final String SYSTEM_PROPERTY_NAME = "systemPropertyName";
    static final String SYSTEM_PROPERTY = "systemProperty.";
    static final String ENVIRONMENT_VARIABLE = "env.";
    /**
     * Names from here down are only read from the answer map, never sent.
     */
    static final String NODE_ID = "nodeId";
    static final String COMPONENT_ID = "componentId";
    static final String MACHINE_ID = "machineId";
    static final String APPLICATION_ID = "applicationId";
    static final String SERVER_ID = "serverId";
    static final String ACCOUNT_KEY = "accountKey";
    static final String ACCOUNT_GUID = "accountGuid";
    static final String CONTROLLER_GUID = "controllerGuid";
    static final String VENDOR_ID = "vendorId";
    static final String CROSS_APP_CORRELATION = "crossAppCorrelation";
    static final String AUDIT = "audit";
    static final String ERROR = "error";

    /** The answer's values by name; empty for a request not yet answered. */
    private final Map<String, String> answer;

    private boolean scrubbing;

    private MachinesIPPortConfig machinesConfig;

    /**
     * A request to be sent: its answer is empty, so isSuccessful() and the boolean getters return
     * false, and the text getters return null.
     */
    public ApiRequestImpl(Logger2 logger, String host, int port, String path)
    {
        // A fresh mutable list, so that put() can append to it.
        super(host, port, path, logger, new ArrayList<NameValuePair>());
        this.answer = Collections.emptyMap();
    }

    /** The registration read back from a node: it names the node. */
    public ApiRequestImpl(SpiNode node, Logger2 logger)
    {
        // The singleton map cannot be changed and holds no nodeId, so isSuccessful() is false and
        // getNodeIdValue() throws.
        this(Collections.singletonMap(NODE, node.getName()), logger);
    }

    private ApiRequestImpl(Map<String, String> answer, Logger2 logger)
    {
        // An answer gets a local host, port 0, an empty path and an empty pair list instead of a
        // controller target.
        super("localhost", 0, "", logger, new ArrayList<NameValuePair>());
        this.answer = answer;
    }

    /**
     * Reads the controller's answer to a registration ("name=value" lines).
     * @return the answer, or null when the call carries no answer to read
     */
    public static ApiRequestImpl parse(CallResult result, Logger2 logger) throws IOException
    {
        // Only the Result made by send() carries an HttpResponse; any other CallResult, or null,
        // yields null.
        if (!(result instanceof Result))
        {
            return null;
        }
        InputStream in = ((Result) result).response.getInputStream();
        if (in == null)
        {
            return null;
        }
        // Keeps the answer's line order; a name that repeats keeps its last value.
        Map<String, String> values = new LinkedHashMap<String, String>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                // Splits at the first '=', so "a=b=c" gives name "a" and value "b=c". A line with
                // no '=', or one that starts with '=' (eq is 0), is skipped. " nodeId = 42 "
                // becomes nodeId and "42" after trimming.
                int eq = line.indexOf('=');
                if (eq > 0)
                {
                    values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        }
        finally
        {
            // Closing the reader also closes the response stream, even when readLine throws; the
            // IOException still reaches the caller.
            reader.close();
        }
        return new ApiRequestImpl(values, logger);
    }

    private void put(String name, String value)
    {
        // Appends and never replaces: calling a setter twice sends two pairs with the same name.
        getPairs().add(new NameValuePair(name, value));
    }

    @Override
    public void attachTicket(ReregisterNodeTicket ticket)
    {
        // The ticket's node id is sent as decimal text.
        put(TICKET_NODE_ID, String.valueOf(ticket.getNodeId()));
    }

    @Override
    public void setComponentOverride(String component)
    {
        put(COMPONENT_OVERRIDE, component);
    }

    @Override
    public void setHostInfo(String uniqueHostId, String nodeUniqueLocalId)
    {
        // Adds two pairs, host first and then nodeUniqueLocalId.
        put(HOST, uniqueHostId);
        put(NODE_UNIQUE_ID, nodeUniqueLocalId);
    }

    @Override
    public void setDefaultNodeName(String defaultNodeName)
    {
        put(DEFAULT_NODE, defaultNodeName);
    }

    @Override
    public void setTierName(String tierName)
    {
        put(TIER, tierName);
    }

    @Override
    public void setNewInstance(boolean newInstance)
    {
        // Sent as "true" or "false".
        put(NEW_INSTANCE, String.valueOf(newInstance));
    }

    @Override
    public void setApplicationName(String applicationName)
    {
        put(APPLICATION, applicationName);
    }

    @Override
    public void setComponentName(String componentName)
    {
        put(COMPONENT, componentName);
    }

    @Override
    public void setNodeName(String nodeName)
    {
        put(NODE, nodeName);
    }

    @Override
    public void setInstanceName(String instanceName)
    {
        put(INSTANCE, instanceName);
    }

    /** The system data that follows has been scrubbed of sensitive values. */
    @Override
    public void enableScrubbing()
    {
        scrubbing = true;
    }

    @Override
    public void setExtraPairs(NameValuePair[] params)
    {
        // The given pairs are added as they are, after any pairs already present.
        Collections.addAll(getPairs(), params);
    }

    @Override
    public void addSystemPropertyNames(String[] propertyNames)
    {
        for (String name : propertyNames)
        {
            // One pair per name, all under the same name: two names give two systemPropertyName
            // pairs.
            put(SYSTEM_PROPERTY_NAME, name);
        }
    }

    @Override
    public void addSystemProperties(NameValuePair[] properties)
    {
        for (NameValuePair p : properties)
        {
            // The property "user.dir" is sent as "systemProperty.user.dir".
            put(SYSTEM_PROPERTY + p.getName(), p.getValue());
        }
    }

    @Override
    public void addEnvironmentVariables(NameValuePair[] variables)
    {
        for (NameValuePair p : variables)
        {
            // The variable PATH is sent as "env.PATH".
            put(ENVIRONMENT_VARIABLE + p.getName(), p.getValue());
        }
    }

    /**
     * Sends the registration; the outcome also carries the controller's answer.
     */
    @Override
    public Result send()
    {
        // Each call runs a new HTTP request; nothing is cached between calls.
        return new Result(execute());
    }

    /** Registered: the controller answered with a node id and no error. */
    @Override
    public boolean isSuccessful()
    {
        return answer.get(ERROR) == null && answer.get(NODE_ID) != null;
    }

    @Override
    public boolean isAuditRequired()
    {
        // Boolean.parseBoolean returns true only for "true" in any letter case; a missing value
        // gives false.
        return Boolean.parseBoolean(answer.get(AUDIT));
    }

    @Override
    public long getNodeIdValue()
    {
        // Long.parseLong throws NumberFormatException when nodeId is missing or not a number, so
        // check isSuccessful() first.
        return Long.parseLong(answer.get(NODE_ID));
    }

    /** The tier's (component's) id; the node id where the controller names none. */
    @Override
    public String getComponentIdText()
    {
        String id = answer.get(COMPONENT_ID);
        // An answer with nodeId=42 and no componentId returns "42".
        return id != null ? id : answer.get(NODE_ID);
    }

    @Override
    public String getMachineId()
    {
        // This getter and the text getters below return null when the answer lacks the name.
        return answer.get(MACHINE_ID);
    }

    @Override
    public String getApplicationIdValue()
    {
        return answer.get(APPLICATION_ID);
    }

    @Override
    public String getServerIdValue()
    {
        return answer.get(SERVER_ID);
    }

    @Override
    public String getAccountKeyJava()
    {
        return answer.get(ACCOUNT_KEY);
    }

    @Override
    public String getAccountGuidValue()
    {
        return answer.get(ACCOUNT_GUID);
    }

    @Override
    public String getControllerGuidValue()
    {
        return answer.get(CONTROLLER_GUID);
    }

    @Override
    public String getVendorIdValue()
    {
        return answer.get(VENDOR_ID);
    }

    @Override
    public boolean isCrossAppCorrelationSupported()
    {
        return Boolean.parseBoolean(answer.get(CROSS_APP_CORRELATION));
    }

    @Override
    public MachinesIPPortConfig getMachinesConfig()
    {
        return machinesConfig;
    }

    /**
     * The outcome of sending a registration: the HTTP response, seen as the call's result.
     */
    public static final class Result implements CallResult, PropertySource
    {
        private final HttpResponse response;

        Result(HttpResponse response)
        {
            this.response = response;
        }

        public HttpResponse getResponse() { return response; }

        @Override
        public boolean isFailed() { return response.isFailed() || response.isError(); }

        /** The controller refused the call (a client-error status). */
        @Override
        public boolean isRejected() { return response.getStatusCode() >= 400 && response.getStatusCode() < 500; }

        @Override
        public int getStatusCode() { return response.getStatusCode(); }

        /**
         * Gives the same details text as getDetails().
         */
        @Override
        public String getDescription() { return response.getDetails(); }

        @Override
        public Throwable getCause() { return response.getError(); }

        @Override
        public boolean isError() { return response.isError(); }

        @Override
        public boolean isInvalid() { return response.isInvalid(); }

        @Override
        public boolean isMissing() { return response.isMissing(); }

        @Override
        public int getStatus() { return response.getStatus(); }

        @Override
        public String getMessage() { return response.getMessage(); }

        @Override
        public String getDetails() { return response.getDetails(); }
    }
}
