package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.appdynamics.ee.agent.proxy.kernel.Proxy;
import com.fenvetra.classpath.util.ClassLoaderProvider;
import com.fenvetra.ee.agent.appagent.kernel.config.xml.ConfigSource;
import com.fenvetra.ee.agent.appagent.kernel.config.xml.XmlConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.LifecycleException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ConfigurationException;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.EntityFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.InstrumentationMonitor;
import com.fenvetra.ee.agent.appagent.kernel.spi.IAgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IKernel;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.instrument.Instrumentation;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The agent: started once, by the Java agent's entry point with the JVM's instrumentation or by
 * the agent proxy without it, from its install directory. It builds the kernel component from the
 * kernel context and keeps what the services ask it for (directories, kernel, config manager).
 */
public class JavaAgent implements IAgentKernel {

    /** Name of the install directory's subdirectory that holds the configuration files. */
    public static final String confDirName = "conf";

    private static final Logger logger = Logger.getLogger(JavaAgent.class.getName());

    private static volatile JavaAgent instance;

    private String installDirectory;
    private String runtimeDirectory;
    private final Set<String> removedNodes = ConcurrentHashMap.newKeySet();
    private Instrumentation instrumentation;
    private EntityFilter entityFilter;
    private AgentType agentType;
    private AgentKernelContext kernelContext;
    private KernelComponent component;

    public JavaAgent() {
    }

    public static JavaAgent getInstance() {
        return instance;
    }

    /**
     * Starts the agent from the given install directory: builds the kernel component and makes
     * this the agent that {@link #getInstance()} returns.
     *
     * @param installDirectory the agent's install directory
     * @param instrumentation the JVM's instrumentation, null where the proxy starts the agent
     * @param entityFilter filters the classes the agent looks at
     * @param agentType the kind of agent that reports through this one
     */
    public void initialize(String installDirectory, Instrumentation instrumentation, EntityFilter entityFilter,
            AgentType agentType) {
        this.installDirectory = installDirectory;
        this.runtimeDirectory = installDirectory;
        this.instrumentation = instrumentation;
        this.entityFilter = entityFilter;
        this.agentType = agentType;
        instance = this;
        if (instrumentation != null) {
            InstrumentationMonitor.getInstance().setHandler(instrumentation);
        }
        logger.info(JavaAgent.class.getSimpleName() + " " + agentType + " " + installDirectory);
        this.kernelContext = new AgentKernelContext(this);
        this.component = AgentProviders.builder().setService(this.kernelContext).build();
        startKernel();
    }

    /**
     * Creates the configuration manager from the agent's config file, opens the kernel session on it and
     * starts the services its configuration names.
     */
    private void startKernel() {
        try {
            LogConfigFacade.configureAndGet(new LogWrapper(logger));
            XmlConfigManager configManager = new XmlConfigManager(kernelContext.getAgentEnvironment(),
                    new ConfigSource(null, Proxy.resolveConfigFile(installDirectory)), null, installDirectory,
                    LogConfigFacade.getScheduler(), null);
            kernelContext.setConfigManager(configManager);
            KernelManager kernelManager = new KernelManager(kernelContext,
                    new ClassLoaderProvider(JavaAgent.class.getClassLoader(), new LogWrapper(logger)),
                    configManager.getServiceBootstapInfo());
            kernelManager.initialize(component.getEventPublisher(), component.getAppMetricService(),
                    component.getMetricEventReporter(), component.newSession(kernelManager));
            configManager.initialize(kernelManager);
            kernelManager.startServices(configManager.getServiceBootstapInfo().getPrimaryNames());
            kernelManager.notifyAllServicesStarted();
            KernelManager.runStartupCallbacks();
        } catch (ConfigurationException | LifecycleException e) {
            logger.error(JavaAgent.class.getSimpleName() + " " + installDirectory, e);
        }
    }

    /**
     * Joins crash detection to the given configuration manager: its persistence controller starts once
     * the node has registered with the controller through the manager's channel.
     */
    void registerCrashDetection(IConfigManager configManager) {
        configManager.getIConfigChannel().registerRegistrationCompleteListener(
                new JvmPersistenceController(this, new LogWrapper(logger)));
    }

    /** The main thread of the program that started the agent waits while an agent runs. */
    public static boolean shouldBlockMainThread() {
        return instance != null;
    }

    /** Restricted where a security manager limits what the agent may do. */
    @SuppressWarnings("removal")
    public static boolean isRestrictedMode() {
        return System.getSecurityManager() != null;
    }

    public static AgentContext2 getAgentContext() {
        return AgentContext2.getInstance();
    }

    public IKernel getKernel() {
        return this;
    }

    public AgentKernelContext getKernelContext() {
        return kernelContext;
    }

    public IKernel getServiceContext() {
        return this;
    }

    public IKernel getServices() {
        return this;
    }

    public KernelComponent getComponent() {
        return component;
    }

    public IConfigManager getConfigManager() {
        return kernelContext.getConfigManager();
    }

    public AgentSession getLifeCycleManager() {
        return kernelContext.getLifeCycleManager();
    }

    public Instrumentation getInstrumentation() {
        return instrumentation;
    }

    public EntityFilter getEntityFilter() {
        return entityFilter;
    }

    public AgentType getAgentType() {
        return agentType;
    }

    /** The proxy runs the agent for agents of other languages. */
    public boolean isProxyMode() {
        return agentType != null && agentType != AgentType.APP_AGENT;
    }

    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    /** The label of the kind of agent that runs (its adapter's agent type name), as crash reports show it. */
    public String getAgentLabel() {
        return kernelContext == null ? null : kernelContext.getAdapterContract().getAgentTypeName();
    }

    public String getInstallDirectory() {
        return installDirectory;
    }

    public String getInstallDir() {
        return installDirectory;
    }

    public String getAgentRuntimeDir() {
        return runtimeDirectory;
    }

    /** The node's directory name: the node name the configuration channel holds, unless removed. */
    public String getNodeDirName() {
        String nodeName = getConfigManager().getIConfigChannel().getComponentNodeName();
        return nodeName == null || removedNodes.contains(nodeName) ? null : nodeName;
    }

    /**
     * Forgets the node of the given name: its runtime files no longer go to a directory of its own.
     */
    public void removeNode(String nodeName) {
        if (nodeName != null) {
            removedNodes.add(nodeName);
        }
    }
}
