package com.appdynamics.ee.agent.proxy.bootstrap.multiagent;

import com.appdynamics.ee.agent.proxy.ProxyBridge;
import com.appdynamics.ee.agent.proxy.kernel.Proxy;
import com.fenvetra.ee.agent.appagent.services.multiagentmanager.AgentInstance;
import com.fenvetra.ee.agent.appagent.services.multiagentmanager.AgentKey;

import java.io.File;
import java.net.URL;
import java.util.Properties;

/**
 * A node of the agent proxy: the agent that reports for one application, tier and node of a
 * language agent. It runs in its own class loader, with its own runtime directory and the data
 * socket directory in which the language agent's requests reach it.
 */
public class ProxyAgentNode extends AgentInstance {

    private String dataSocketDirPath;

    public ProxyAgentNode(int agentNum, String runtimeDir, ProxyMultiNodeManager manager, Properties properties) {
        super(agentNum, runtimeDir, manager, properties, true);
    }

    public AgentKey getAgentKey() {
        return getKey();
    }

    public String getApplicationName() {
        return getAgentKey().getApplication();
    }

    public String getTierName() {
        return getAgentKey().getTier();
    }

    public String getNodeName() {
        return getAgentKey().getNode();
    }

    public String getDataSocketDirPath() {
        return dataSocketDirPath;
    }

    public void setDataSocketDirPath(String dataSocketDirPath) {
        this.dataSocketDirPath = dataSocketDirPath;
    }

    /**
     * Starts the node: its class loader over the agent's class path, the agent in it from the
     * node's runtime directory, and the bridge that takes the requests on the data socket.
     */
    public void start(URL[] classPath, String originalAgentRuntimeDir, String baseNodeName) throws Exception {
        initialize(null, classPath, originalAgentRuntimeDir, baseNodeName);
        ClassLoader loader = getClassLoader();
        loader.loadClass(Proxy.class.getName()).getMethod("init", String.class)
                .invoke(null, getAgentRuntimeDir().getPath());
        loader.loadClass(ProxyBridge.class.getName()).getMethod("start", String.class)
                .invoke(null, new File(dataSocketDirPath).getPath());
    }

    /** Stops the bridge of the node and closes its class loader. */
    public void stop() throws Exception {
        ClassLoader loader = getClassLoader();
        if (loader != null) {
            loader.loadClass(ProxyBridge.class.getName()).getMethod("stop").invoke(null);
        }
        shutdown();
    }
}
