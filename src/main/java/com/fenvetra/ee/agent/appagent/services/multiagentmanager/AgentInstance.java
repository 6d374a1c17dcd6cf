package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;

/**
 * One agent that the multi-agent manager runs beside the host agent: it has its own number,
 * its own runtime directory under the manager's, its own class loader over the agent's class
 * path, and is known by the key built from its application, tier, node and instance names.
 */
public class AgentInstance {

    /** Start properties that name the agent. */
    public static final String APPLICATION_NAME_PROPERTY = "applicationName";
    public static final String TIER_NAME_PROPERTY = "tierName";
    public static final String NODE_NAME_PROPERTY = "nodeName";
    public static final String INSTANCE_NAME_PROPERTY = "instanceName";

    protected static final Logger logger = Logger.getLogger(AgentInstance.class.getName());

    protected final int agentNum;
    protected final String runtimeDir;
    protected final MultiAgentManagerService manager;
    protected final Properties properties;
    protected AgentKey key;
    protected URL[] appDriverClassPath;
    protected String driverClassName;
    protected URLClassLoader classLoader;
    protected Thread driverThread;

    /**
     * @param agentNum the agent's number, which names its runtime directory
     * @param runtimeDir the directory under which each agent has its runtime directory
     * @param manager the manager that runs the agent
     * @param props the start properties; null for an agent named after its number
     * @param createKey whether to build the agent's key from the start properties now
     */
    public AgentInstance(int agentNum, String runtimeDir, MultiAgentManagerService manager, Properties props,
            boolean createKey) {
        this.agentNum = agentNum;
        this.runtimeDir = runtimeDir;
        this.manager = manager;
        this.properties = props != null ? props : new Properties();
        if (createKey) {
            this.key = createKey(this.properties);
        }
    }

    protected AgentKey createKey(Properties props) {
        String node = props.getProperty(NODE_NAME_PROPERTY);
        return new AgentKey(props.getProperty(APPLICATION_NAME_PROPERTY), props.getProperty(TIER_NAME_PROPERTY),
                node != null ? node : Integer.toString(agentNum), props.getProperty(INSTANCE_NAME_PROPERTY), 0);
    }

    public AgentKey getKey() {
        return key;
    }

    public int getAgentNum() {
        return agentNum;
    }

    public Properties getProperties() {
        return properties;
    }

    /** This agent's own runtime directory under the manager's. */
    public File getAgentRuntimeDir() {
        return new File(runtimeDir, Integer.toString(agentNum));
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public void setAppDriverClassPath(URL[] appDriverClassPath) {
        this.appDriverClassPath = appDriverClassPath;
    }

    public void setDriverClassName(String driverClassName) {
        this.driverClassName = driverClassName;
    }

    /**
     * Creates the agent's runtime directory and class loader over the agent's class path (and the
     * application driver's, where one is set), and runs the driver's main in its own thread.
     */
    public void initialize(Instrumentation instrumentation, URL[] classPath, String originalAgentRuntimeDir,
            String baseNodeName) throws Exception {
        getAgentRuntimeDir().mkdirs();
        URL[] urls = classPath;
        if (appDriverClassPath != null) {
            urls = new URL[classPath.length + appDriverClassPath.length];
            System.arraycopy(classPath, 0, urls, 0, classPath.length);
            System.arraycopy(appDriverClassPath, 0, urls, classPath.length, appDriverClassPath.length);
        }
        classLoader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader());
        if (driverClassName != null) {
            final Method main = classLoader.loadClass(driverClassName).getMethod("main", String[].class);
            driverThread = new Thread(new Runnable() {
                public void run() {
                    try {
                        main.invoke(null, (Object) new String[0]);
                    } catch (Exception e) {
                        logger.error(key, e);
                    }
                }
            }, String.valueOf(key));
            driverThread.setContextClassLoader(classLoader);
            driverThread.setDaemon(true);
            driverThread.start();
        }
    }

    /** Stops the driver and closes the agent's class loader. */
    public void shutdown() {
        try {
            if (driverThread != null) {
                driverThread.interrupt();
            }
            if (classLoader != null) {
                classLoader.close();
            }
        } catch (Exception e) {
            logger.warn(key, e);
        }
    }
}
