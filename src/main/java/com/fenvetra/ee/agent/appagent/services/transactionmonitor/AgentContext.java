package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallService;

/**
 * The agent's transaction monitoring context. The agent creates one; creating it makes it the
 * current context, which the monitors, interceptors and metrics reach through
 * {@link #getInstance()}.
 */
public class AgentContext implements TransactionMonitorContext,
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootAgentContext,
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitor,
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentServices,
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.MonitorContext,
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionServices,
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentServiceContext {
    private static volatile AgentContext current;

    private final IConfigurationChannel configurationChannel;

    public AgentContext(IConfigurationChannel configurationChannel) {
        this.configurationChannel = configurationChannel;
        current = this;
        enabled = true;
    }

    private com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService snapshotService;
    private com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager configManager;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionMonitorConfigHandler configHandler;

    /**
     * The context the kernel builds (AgentContextFactory): the services the monitors and
     * interceptors reach through it; the registration channel is the config manager's.
     */
    public AgentContext(com.fenvetra.ee.agent.appagent.kernel.AgentKernel agentKernel, ShutdownListener shutdownListener,
                        com.fenvetra.ee.agent.appagent.kernel.BciRulesReloader rulesReloader,
                        com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumService eumService,
                        com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService snapshotService,
                        com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext instrumentationContext,
                        com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager configManager,
                        com.fenvetra.ee.agent.configuration.ConfigurationApi configurationApi,
                        com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallTracker jdbcCallTracker,
                        com.fenvetra.ee.agent.appagent.kernel.AgentContext2 agentRuntime,
                        com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics callStackMetrics,
                        com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionMonitorConfigHandler configHandler) {
        this(configManager.getIConfigChannel());
        this.snapshotService = snapshotService;
        this.configManager = configManager;
        this.configHandler = configHandler;
        this.instrumentationContext = instrumentationContext;
        // the store of the transactions continued from a correlation header (getCorrelationRegistry)
        correlationRegistry = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CorrelationStoreImpl();
        // the transaction monitor the interceptors and services reach (getTransactionMonitor): created here
        // with the kernel's services it is initialized with, and registered as the running one
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor monitor =
                new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor();
        monitor.init(configManager, jdbcCallTracker, snapshotService, null, agentRuntime, callStackMetrics);
        // its second step builds its registries, metric reporters and checks on the kernel's services: a locator over
        // the services the kernel session started (a KernelContext, as the kernel's own), the kernel's metric sender
        // (KernelManager.initialize hands it to AgentContext2), the event sink of its event publisher, the agent's scheduler
        com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext kernel = com.fenvetra.ee.agent.appagent.kernel.JavaAgent.getInstance().getKernelContext();
        com.fenvetra.ee.agent.appagent.kernel.KernelSubcomponent kernelServices = com.fenvetra.ee.agent.appagent.kernel.KernelManager.getKernelServices();
        monitor.initialize(new com.fenvetra.ee.agent.appagent.kernel.KernelContext(new com.fenvetra.ee.agent.appagent.kernel.ServiceRegistry(
                kernel.getLifeCycleManager().getServices()), kernel.getInstrumentation(), kernel, kernelServices),
                agentRuntime.getMetricSender(), kernelServices.getEventPublisher().getEventSink(), configManager,
                instrumentationContext, com.fenvetra.ee.agent.configuration.LogConfigFacade.getScheduler());
        monitor.register();
        // the per-entry-point monitors and exit call handlers of the kind of agent that runs (they reach the registered monitor)
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler[] exitCallHandlers =
                new com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler[
                        com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType.values().length];
        com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<String, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler> handlersByName =
                new com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<String, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler>();
        registerEntryPointMonitors(com.fenvetra.ee.agent.appagent.kernel.AgentContext.getAdapterContract(), monitor,
                exitCallHandlers, handlersByName);
        monitor.setCustomExitPoints(exitCallHandlers);
        monitor.setCustomExitPointMap(handlersByName);
        // registered with the config manager: its service config (@ConfigurableService) reaches onServiceConfig
        configManager.registerConfigPropertyChangeListener(monitor);
        // the controller's backend (exit call) configs, once applied, reach the exit call handlers as their rules
        backendNotifier = resolver -> monitor.getBackendConfigManager().configure(exitCallHandlers);
        // the transaction monitor service's config: its kernel entry stands under a hidden service name, so the
        // monitors and handlers take it with no properties set (as a service configured without any)
        startEntryPointMonitors(new com.fenvetra.ee.agent.appagent.kernel.config.EntryData(null,
                new java.util.HashMap<String, String>(), null), configManager, instrumentationContext,
                monitor.getSnapshotConfig(), exitCallHandlers);
        // the heap allocation data of transactions and exit calls (getHeapProvider): the heap counter monitor
        // follows the monitor's heap counting state, which the monitor's service properties change
        HeapCounterMonitor heapCounterMonitor = new HeapCounterMonitor(monitor);
        monitor.addPropertyChangeObserver(heapCounterMonitor);
        heapCounterMonitor.initialize(instrumentationContext);
        heapProvider = heapCounterMonitor;
        // the async transaction configuration handler the monitor and the async interceptors ask for
        AsyncTransactionManager asyncHandler = new AsyncTransactionManager(configManager.getIConfigChannel());
        asyncHandler.initialize(null, configManager, instrumentationContext);
        TransactionMonitorRegistry.setAsyncConfigHandler(asyncHandler);
        // the controller's transaction config responses (BT rules, exit call configs) reach the monitors through the config handler
        configManager.registerConfigDataChangeListener(configHandler.getClass().getName(), configHandler);
    }

    private com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext instrumentationContext;

    /** The running monitor's exit call reporter (JdbcCallRegistry reports its finished calls to it). */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CallReporter getCallReporter() {
        return getTransactionMonitor().getTransactionCollector();
    }

    /** The instrumentation context the agent works through (it holds the interceptor registry), or null. */
    public com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext getRegistryHolder() {
        return instrumentationContext;
    }

    /** The services the monitors reach through the current context: the context itself (its instrumentation and rules). */
    public static AgentContext getServices() {
        return getInstance();
    }

    /** The JVM instrumentation of the agent's engine, or null without one. */
    public java.lang.instrument.Instrumentation getInstrumentation() {
        return instrumentationContext == null ? null : instrumentationContext.getInstrumentation();
    }

    /** The engine's rule manager, which reloads and applies the instrumentation rules. */
    public com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleManager getRuleManager() {
        return instrumentationContext.getRuleManager();
    }

    /** The class loader the agent's classes are looked up through (the one that loaded the agent). */
    public ClassLoader getClassLoader() {
        return AgentContext.class.getClassLoader();
    }

    /** The business transaction (entry point) the current thread is in, or null. */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2 currentTransaction() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService service = getService();
        return service == null ? null : service.getBusinessTransaction();
    }

    /** The interception state of the current thread (the running monitor's), or null. */
    private static com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState threadState() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService service = getService();
        return service == null ? null : service.getInterceptionState();
    }

    /** A custom activity call on this thread goes on without its descriptor; the transaction stays. */
    public void clearCall() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState state = threadState();
        if (state != null) {
            state.setDescriptor(null);
        }
    }

    /** Drops the call state of this thread: its transaction and descriptor. */
    public void resetCall() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState state = threadState();
        if (state != null) {
            state.resetContext();
            state.setDescriptor(null);
        }
    }

    /**
     * Returns this thread to the business transaction after a custom activity: its descriptor is the
     * thread's again; a running transaction of another business transaction is dropped.
     */
    public void restoreTransaction(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext context,
                                   com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor descriptor) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState state = threadState();
        if (state == null) {
            return;
        }
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 current = state.getContext();
        if (current != null && current.getTransactionContext() != context) {
            state.resetContext();
        }
        state.setDescriptor(descriptor);
    }

    /** How calls into classes are shown in snapshots (the running monitor's snapshot settings), or null. */
    public com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2 getCallRegistry() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor monitor = getTransactionMonitor();
        return monitor == null ? null : monitor.getSnapshotConfig();
    }

    /** Whether new business transactions are discovered: the flag of the running monitor's business transaction registry. */
    public boolean isDiscoveryEnabled() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor monitor = getTransactionMonitor();
        return monitor != null && monitor.getBusinessTransactionRegistry() != null
                && monitor.getBusinessTransactionRegistry().isDiscoveryEnabled();
    }

    /** Resolves the backends exit calls reach: the running monitor's resolver, or null. */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BackendResolver getBackendResolver() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor monitor = getTransactionMonitor();
        return monitor == null ? null : monitor.getBackendResolver();
    }

    private static volatile com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BackendNotifier backendNotifier;

    /** Told when new backend discovery configurations were applied; null until one is set. */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BackendNotifier getBackendNotifier() {
        return backendNotifier;
    }

    /** The document builder the transaction rules of a config response are copied with (ConfigTransformer). */
    public javax.xml.parsers.DocumentBuilder getTransformerContext() {
        try {
            return com.fenvetra.classpath.util.XmlUtils.getDocumentBuilder();
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether transaction monitoring is on: set when the context is created. */
    public static volatile boolean enabled;

    /** Agent settings the interceptors and correlation read; off unless the configuration turns them on. */
    public static volatile boolean transactionRecordsEnabled;
    public static volatile boolean indexedMappingsEnabled;
    public static volatile boolean idMappingsEnabled;
    public static volatile boolean timerEnabled;
    /** Whether socket reads/writes are measured per request (ThreadMonitorContext.socketBytesRead/Written). */
    public static volatile boolean socketMetricsEnabled;

    public static boolean isSocketMetricsEnabled() {
        return socketMetricsEnabled;
    }

    /** Request ids from detachedLowerBound to detachedUpperBound run detached; an empty range (the default) detaches none. */
    public static volatile long detachedLowerBound = 1L;
    public static volatile long detachedUpperBound = 0L;

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentServices.RequestMatcher getRequestMatcher() {
        return (requestId, lowerBound, upperBound) -> requestId >= lowerBound && requestId <= upperBound;
    }

    @Override
    public long getLowerBound() {
        return detachedLowerBound;
    }

    @Override
    public long getUpperBound() {
        return detachedUpperBound;
    }

    public com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService getSnapshotService() {
        return snapshotService;
    }

    public com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager getConfigManager() {
        return configManager;
    }

    /** The handler of the transaction monitor's configuration from the controller. */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionMonitorConfigHandler getConfigHandler() {
        AgentContext context = current;
        return context == null ? null : context.configHandler;
    }

    /** The id of the component (tier) this agent runs in, as correlation and exit calls carry it. */
    public static String getComponentId() {
        AgentContext context = current;
        return context == null || context.configurationChannel == null
                ? null : context.configurationChannel.getComponentIDString();
    }

    /** How many hops a call chain may have before correlation stops. */
    public int getCallLimit() {
        return getTransactionMonitor().getCallLimit();
    }

    /**
     * The calls per minute a business transaction needs before its dynamic thresholds flag it
     * (ThresholdCalculator): the monitor's configured minimum sample size.
     */
    public int getMinimumCallsPerMinute() {
        return getTransactionMonitor().getMinSampleSize();
    }

    /** The live transaction context of the current thread, or null. */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 getCurrentTransactionContext() {
        return getService().getTransactionContext();
    }

    /** The exit point type of the exit call the current thread is in, or null. */
    public com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType getExitPointType() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode exitCall =
                getService().getCurrentExitCallNode();
        return exitCall == null ? null : exitCall.getExitPointType();
    }

    /** Takes the errors met outside the interceptors (JDBC calls): the running monitor's error reporter. */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService.ErrorReporter getErrorReporter() {
        return getService().getErrorReporter();
    }

    /** The running monitor's entry point cache (the SPI agent context's metrics recorder), or null before it is registered. */
    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.ExitCallMetrics2 getTransactionSettings() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext context = AgentLocator.getAgentContext();
        return context == null ? null : context.getMetricsRecorder();
    }

    /** The running monitor's error handling (the SPI agent context's), or null before it is registered. */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig getErrorHandler() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext context = AgentLocator.getAgentContext();
        return context == null ? null : context.getErrorHandler();
    }

    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver getTransactionResolver() {
        return getService().getTransactionResolver();
    }

    /** Which business transactions are monitored by id, as the monitoring context holds it. */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitorService getTransactionMonitorService() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext context = AgentLocator.getAgentContext();
        return context == null ? null : context.getTransactionStats();
    }

    /** The business transactions known, by id and call site. */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver getTransactionRegistry() {
        return getService().getTransactionResolver();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState getInterceptionState() {
        return getService().getInterceptionState();
    }

    /** The EUM snapshot context of the current thread's request (its interception state's). */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.SnapshotBuilder getSnapshotBuilder() {
        return getInterceptionState().getSnapshotBuilder();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 getTransactionContext() {
        return getService().getTransactionContext();
    }

    public static AgentContext getInstance() {
        return current;
    }

    /**
     * Whether the service URI is named by an enabled web service match rule of the web service
     * monitor's match point config (SunJerseyInterceptor detects such requests).
     */
    public boolean matchesService(String serviceUri) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext webServices =
                getTransactionSpi(com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType.WEB_SERVICE);
        com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig config =
                webServices == null ? null : webServices.getMatchPointConfig();
        if (config == null || serviceUri == null) {
            return false;
        }
        for (com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition definition
                : config.getCustomMatchPointDefinitionsAsArrayList()) {
            com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule rule = definition.getMatchPointRule();
            if (rule instanceof com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices.WebServiceMatchRule
                    && rule.isEnabled()) {
                com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch name =
                        ((com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices.WebServiceMatchRule) rule).getWebServiceName();
                if (name != null && name.matchString(serviceUri)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static AgentContext current() {
        return current;
    }

    public static AgentContext instance() {
        return current;
    }

    /** The name of the component (tier) this agent runs in, or null before the context is created. */
    public static String getComponentName() {
        AgentContext context = current;
        return context == null || context.configurationChannel == null
                ? null : context.configurationChannel.getComponentName();
    }

    /** The channel the agent is registered and configured through. */
    public IConfigurationChannel getConfigurationChannel() {
        return configurationChannel;
    }

    /** The agent's registration state (initialized, enabled). */
    public IConfigurationChannel getAgentState() {
        return configurationChannel;
    }

    /** The agent's registration state (initialized, enabled). */
    public IConfigurationChannel getAgentStatus() {
        return configurationChannel;
    }

    /** The channel the agent is registered and configured through. */
    public IConfigurationChannel getConfigChannel() {
        return configurationChannel;
    }

    private final ExitCallService exitCallService = new ExitCallService();

    /** The service holding the exit calls met so far, shared by the exit call interceptors. */
    public ExitCallService getExitCallService() {
        return exitCallService;
    }

    /** The exit point rules (suppression, custom exit points) the agent's exit call metrics follow. */
    public ExitPointRules getExitPointRules() {
        return ExitPointFilter.getInstance();
    }

    /** The monitor that holds the JVM's instrumentation the agent works through. */
    public InstrumentationMonitor getMonitor() {
        return InstrumentationMonitor.getInstance();
    }

    /**
     * Whether the agent tracks async activity (work handed off to other threads); set from the
     * agent configuration when it is applied.
     */
    public static volatile boolean asyncActivityEnabled;

    public void setAsyncActivitySupported(boolean supported) {
        asyncActivityEnabled = supported;
    }

    /** The call stack configuration of the agent's snapshot manager (CallStackSnapshot's exit call thresholds). */
    public com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackConfig getCallStackConfig() {
        return com.fenvetra.ee.agent.appagent.kernel.AgentContext.getInstance().getSnapshotManager().getCallStackSettings();
    }

    /** The tenured memory threshold was exceeded (MemoryUsageMonitor): async activity is no longer tracked. */
    public static void onMemoryThresholdExceeded() {
        asyncActivityEnabled = false;
    }

    /**
     * Whether metric values are batched per thread before the background flush (the agent's aggregation
     * manager then uses the per-thread reporter) when no system property chooses; set from the agent
     * configuration when it is applied.
     */
    public static volatile boolean threadAggregationDefault = true;

    /** The aggregation setting of the agent configuration, or null when it sets none. */
    public static volatile String aggregationSetting;

    /** The reporter of info point and method metrics (the monitor services' metrics aggregator), or null before they are registered. */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter getMetricsReporter() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext services = AgentLocator.getAgentContext();
        return services == null ? null : services.getMetricsAggregator();
    }

    private static final java.util.Map<com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType,
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext> transactionSpis =
            new java.util.concurrent.ConcurrentHashMap<com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType,
                    com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext>();

    /**
     * Registers the per-entry-point monitors of the kind of agent that runs (its adapter's processRules for the
     * given monitor) by entry point type; the adapter's exit call handlers go into the given array and map.
     */
    public static void registerEntryPointMonitors(com.fenvetra.ee.agent.appagent.kernel.AgentAdapterContract adapter,
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext monitor,
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler[] exitCallHandlers,
            com.fenvetra.ee.util.javaspecific.ConcurrentLongMap<String, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler> handlersByName) {
        com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType[] types =
                com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType.values();
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext[] contexts =
                new com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext[types.length];
        adapter.processRules(contexts, exitCallHandlers, handlersByName, monitor);
        for (com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType type : types) {
            if (contexts[type.ordinal()] != null) {
                transactionSpis.put(type, contexts[type.ordinal()]);
            }
        }
    }

    /**
     * Does the first step of the registered entry point monitors' and the given exit call handlers' lifecycle
     * (initialize / init with the transaction monitor's service config), then starts the exit call handlers.
     */
    public static void startEntryPointMonitors(com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData config,
            com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager configManager,
            com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext instrumentationContext,
            com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2 snapshotConfig,
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler[] exitCallHandlers) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext[] entryPointMonitors = getMetricsContexts();
        for (com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext entryPointMonitor : entryPointMonitors) {
            if (entryPointMonitor != null) {
                entryPointMonitor.initialize(config, configManager);
            }
        }
        for (com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler exitCallHandler : exitCallHandlers) {
            if (exitCallHandler != null) {
                exitCallHandler.init(config, configManager);
            }
        }
        // an entry point monitor starts when its first config arrives (TransactionMonitorConfigHandler.applyTransactionRules)
        for (com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler exitCallHandler : exitCallHandlers) {
            if (exitCallHandler != null) {
                exitCallHandler.start(instrumentationContext, snapshotConfig);
            }
        }
    }

    /** The transaction monitoring of the given kind of entry point, or null when none is registered. */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext getTransactionSpi(
            com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType type) {
        return type == null ? null : transactionSpis.get(type);
    }

    /**
     * The transaction monitoring of every kind of entry point, indexed by the entry point type's
     * ordinal; null where none is registered.
     */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext[] getMetricsContexts() {
        com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType[] types =
                com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType.values();
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext[] contexts =
                new com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext[types.length];
        for (com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType type : types) {
            contexts[type.ordinal()] = transactionSpis.get(type);
        }
        return contexts;
    }

    private static volatile com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionHeapProvider heapProvider;

    /** The provider of per-transaction heap allocation data, or null when heap allocations are not tracked. */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionHeapProvider getHeapProvider() {
        return heapProvider;
    }

    public static boolean defaultAggregationFlag() {
        return threadAggregationDefault;
    }

    public static String getAggregationSetting() {
        return aggregationSetting;
    }

    /** The node's registration, read for its component id (correlation, percentiles, async configs). */
    public IConfigurationChannel getCorrelationContext() {
        return configurationChannel;
    }

    public IConfigurationChannel getComponentInfo() {
        return configurationChannel;
    }

    public IConfigurationChannel getComponentIdentity() {
        return configurationChannel;
    }

    /** The id the controller gave this node, or 0 before the agent is registered. */
    public static long getNodeId() {
        AgentContext context = current;
        return context == null || context.configurationChannel == null
                ? 0L : context.configurationChannel.getNodeID();
    }

    /** Whether the controller supports correlating transactions across applications. */
    public static boolean isCrossAppEnabled() {
        AgentContext context = current;
        return context != null && context.configurationChannel != null
                && context.configurationChannel.isSupportCrossAppCorrelation();
    }


    /** The running transaction monitor (it registers itself with {@link TransactionMonitorHolder}). */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor getTransactionMonitor() {
        return TransactionMonitorHolder.getMonitor();
    }

    /*
     * Correlation (TransactionCorrelator) works through this context as a nonboot.spi.TransactionMonitor:
     * the members below hand its calls to the running monitor's services (the SPI agent context).
     */

    /** Whether a correlation header that got too long was already reported (it is reported once). */
    private static volatile boolean headerOverflowReported;

    public boolean isHeaderOverflowReported() {
        return headerOverflowReported;
    }

    public void markHeaderOverflowReported() {
        headerOverflowReported = true;
    }

    /** The length a correlation header may have: the running monitor's string length limit. */
    public int getHeaderLengthLimit() {
        return getTransactionMonitor().getMaxStringLength();
    }

    /** The live transaction context of the current thread, or null. */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 getCurrentContext() {
        return getCurrentTransaction();
    }

    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 getCurrentTransaction() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext services = AgentLocator.getAgentContext();
        return services == null ? null : services.getCurrentTransaction();
    }

    /** Counts an entry that came with a header that can't be used under the given entry point type. */
    public void recordUnsupported(com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType entryPointType,
                                  com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType businessTransactionType) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext services = AgentLocator.getAgentContext();
        if (services != null) {
            services.setEntryPointType(entryPointType, businessTransactionType);
        }
    }

    /**
     * Lets the transaction registry resolve (and so discover) the transaction the incoming call chain
     * comes from; the incoming call carries no exit call id of this node (0).
     */
    public void recordCallChain(java.util.List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> callChain) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver registry = getTransactionRegistry();
        if (registry != null) {
            registry.resolveByCallerChain(0L, callChain);
        }
    }

    /** Continues the transaction an incoming header carries (the SPI's createTransactionFromConfig); null if it can't be. */
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 createContext(
            java.util.List<String> correlationIds, java.util.List<String> aliases, java.util.List<String> nodeIds,
            java.util.List<String> kinds, java.util.List<String> subtypes, java.util.List<String> mpnValues,
            com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType businessTransactionType,
            com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType entryPointType,
            java.util.List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> callChain) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext services = AgentLocator.getAgentContext();
        return services == null ? null : services.createTransactionFromConfig(correlationIds, aliases, nodeIds, kinds,
                subtypes, mpnValues, businessTransactionType, entryPointType, callChain);
    }

    /** Makes the fully set up context the current context of this thread. */
    public void registerContext(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 context) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext services = AgentLocator.getAgentContext();
        if (services != null) {
            services.registerTransaction(context);
        }
    }

    /** Ends what {@link #registerContext} began: the context is no longer this thread's current context. */
    public void endContext(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 context) {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext services = AgentLocator.getAgentContext();
        if (services != null) {
            services.removeTransaction(context);
        }
    }

    /** What a correlation header carries where the component or subtype of a hop is not known. */
    public static String getUnknownValue() {
        return UNKNOWN_VALUE;
    }

    private static final String UNKNOWN_VALUE = "UNKNOWN";

    /**
     * The store of the transactions continued from a correlation header, by the name the header gives
     * them (used when indexed mappings are off): the correlation store (common.CorrelationStoreImpl)
     * whoever builds it puts here.
     */
    public static volatile com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CorrelationStore correlationRegistry;

    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CorrelationStore getCorrelationRegistry() {
        return correlationRegistry;
    }

    /** The async transaction configurations from the controller, as the running monitor holds them; null before any. */
    public com.fenvetra.ee.rest.controller.request.AsyncTransactionConfigs getAsyncTransactionConfigs() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor monitor = getTransactionMonitor();
        return monitor == null ? null : monitor.getAsyncTransactionConfigs();
    }

    /**
     * How often (seconds) AsyncTransactionManager checks its end-to-end endpoint timers, and after how
     * many seconds an idle endpoint timer is dropped; agent settings (a changed interval reschedules the check).
     */
    public static volatile int endpointCheckIntervalSeconds = 60;
    public static volatile int endpointTimeoutSeconds = 300;

    public static int getEndpointCheckIntervalSeconds() {
        return endpointCheckIntervalSeconds;
    }

    public static int getEndpointTimeoutSeconds() {
        return endpointTimeoutSeconds;
    }

    /**
     * Hands the complete hot spot data of a transaction to the agent's snapshot manager (it gives the
     * transaction a hot spot snapshot; SnapshotService.addHotspotData under the manager's name).
     */
    public void processHotspotData(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 transaction,
                                   com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotspotRecorder hotspotData) {
        com.fenvetra.ee.agent.appagent.kernel.AgentContext.getInstance().getSnapshotManager()
                .captureHotspotSnapshot(transaction, hotspotData);
    }

    /** The running transaction monitor as the exit call interceptors use it. */
    public static com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService getService() {
        return TransactionMonitorHolder.getMonitor();
    }

    /** The agent's lifecycle manager (the kernel's agent session), or null before the agent has started. */
    private static com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession getLifeCycleManager() {
        com.fenvetra.ee.agent.appagent.kernel.JavaAgent agent = com.fenvetra.ee.agent.appagent.kernel.JavaAgent.getInstance();
        return agent == null || agent.getKernelContext() == null ? null : agent.getLifeCycleManager();
    }

    /** The first of the agent session's settings the entry point probes carry: its metric and event reporter. */
    public static Object getPrimarySetting() {
        com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession session = getLifeCycleManager();
        return session == null ? null : session.getMetricAndEventReporter();
    }

    /** The second of the agent session's settings the entry point probes carry: its end user monitoring delegate. */
    public static Object getSecondarySetting() {
        com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession session = getLifeCycleManager();
        return session == null ? null : session.getEndUserMonitoringDelegate();
    }

    /** Has the observer told when the agent session's state changes (it is enabled or disabled). */
    public static void registerObserver(java.util.Observer observer) {
        com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession session = getLifeCycleManager();
        if (session != null) {
            session.registerObserver(observer);
        }
    }

    /**
     * The thread transaction context (the transaction demarcator of the API and the hand-off interceptors) the
     * monitor bootstrap installs; null until it is set.
     */
    public static volatile ThreadTransactionContext transactionMonitor;

    public static ThreadTransactionContext getThreadContext() {
        return transactionMonitor;
    }

    /*
     * The transaction services of the hand-off interceptors (AsyncHandOffInterceptor, reached through
     * getServices()): the running monitor's, and the agent settings below.
     */

    /** Hand-off settings: how many hand-offs one transaction may make (no limit), whether a
     *  hand-off outside a transaction still carries an empty one, whether a hand-off nests in a custom exit call;
     *  nothing sets them yet (their settings' names are hidden), so they keep these defaults. */
    public static volatile int maxHandOffs = Integer.MAX_VALUE;
    public static volatile boolean propagationForced;
    public static volatile boolean customExitNestingAllowed;

    private static final ThresholdPolicyManager thresholdPolicyManager = new ThresholdPolicyManager();

    public static boolean isCustomExitNestingAllowed() {
        return customExitNestingAllowed;
    }

    /** End-to-end timing runs when the end-to-end service does. */
    public static boolean isEndToEndEnabled() {
        return TransactionMonitorServices.getEndToEndService() != null;
    }

    public static ThresholdPolicyManager getThresholdPolicyManager() {
        return thresholdPolicyManager;
    }

    @Override
    public AsyncHandOffCorrelator getAsyncHandOffCorrelator() {
        return getTransactionMonitor().getAsyncHandOffCorrelator();
    }

    /** An exit call on this thread marked the hand-off as its own (AsyncHandOffState). */
    @Override
    public boolean isInterceptionSuppressed() {
        return com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AsyncHandOffState.isHandOff();
    }

    @Override
    public void clearInterceptionSuppression() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AsyncHandOffState.clear();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode getCurrentExitCallNode() {
        return getService().getCurrentExitCallNode();
    }

    /** Hand-offs are asynchronous where the agent supports asynchronous activity. */
    @Override
    public HandOffConfig getConfig() {
        return () -> asyncActivityEnabled;
    }

    @Override
    public Configuration getConfiguration() {
        return key -> getTransactionMonitor().getBooleanProperty(key);
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext getBciEngine() {
        return getTransactionMonitor().getBciEngine();
    }

    @Override
    public int getMaxHandOffs() {
        return maxHandOffs;
    }

    @Override
    public IConfigurationChannel getTimerConfig() {
        return configurationChannel;
    }

    @Override
    public boolean isPropagationForced() {
        return propagationForced;
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig getErrorProcessor() {
        return getTransactionMonitor().getErrorProcessor();
    }
}
