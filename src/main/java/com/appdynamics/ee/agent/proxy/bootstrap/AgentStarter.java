package com.appdynamics.ee.agent.proxy.bootstrap;

import appdynamics.pb.PHPAgentProtobufs$StartNodeRequest;

import com.appdynamics.ee.agent.proxy.bootstrap.multiagent.ProxyAgentNode;
import com.appdynamics.ee.agent.proxy.kernel.Proxy;
import com.fenvetra.ee.agent.appagent.kernel.config.AgentProperties;
import com.fenvetra.ee.agent.appagent.services.multiagentmanager.AgentInstance;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Starts the proxy's agent, from a configuration id or from an install path, hands it the
 * start properties, and prepares the nodes that the proxy starts for language agents.
 */
public class AgentStarter {

    static final Logger logger = Logger.getLogger(AgentStarter.class.getName());

    /** The empty frame that parts a ZeroMQ envelope from its payload. */
    private static final byte[] DELIMITER = new byte[0];

    /** Sequence number of an application's first configuration. */
    private static final int FIRST_CONFIG_SEQUENCE = 1;

    private AgentStarter() {
    }

    /** Starts the agent for the application configuration of the given id. */
    public static void initWithId(int appId) {
        Proxy.init(appId, FIRST_CONFIG_SEQUENCE);
    }

    /** Starts the agent from the given install path. */
    public static void initWithPath(String path) {
        Proxy.init(path);
    }

    /** Hands the given (system) properties to the agent's properties. */
    public static void applyProperties(Properties properties) {
        Map<String, String> values = new HashMap<String, String>();
        for (String name : properties.stringPropertyNames()) {
            values.put(name, properties.getProperty(name));
        }
        AgentProperties.getInstance().putProperties(values);
    }

    /** The start properties of the node that a language agent asks for. */
    static Properties createProperties(PHPAgentProtobufs$StartNodeRequest request) {
        Properties properties = new Properties();
        properties.setProperty(AgentInstance.APPLICATION_NAME_PROPERTY, request.getAppName());
        properties.setProperty(AgentInstance.TIER_NAME_PROPERTY, request.getTierName());
        properties.setProperty(AgentInstance.NODE_NAME_PROPERTY, request.getNodeName());
        return properties;
    }

    /**
     * Prepares a node before it starts: its runtime directory, which is also the directory of
     * the data socket on which its language agent reaches it.
     */
    public static void prepareNode(ProxyAgentNode node, Properties properties) {
        java.io.File dir = node.getAgentRuntimeDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            logger.warn(dir.getPath());
        }
        node.setDataSocketDirPath(dir.getAbsolutePath());
        if (logger.isDebugEnabled()) {
            logger.debug(node.getAgentKey() + " " + properties);
        }
    }

    static byte[] delimiter() {
        return DELIMITER;
    }
}
