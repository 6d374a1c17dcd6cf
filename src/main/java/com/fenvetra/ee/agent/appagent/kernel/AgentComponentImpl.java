/*
 * Wires and holds the object graph behind the agent's kernel subcomponent. Each field is a
 * javax.inject Provider, created in the constructor from factory classes and from providers
 * exposed by the enclosing AgentProviders, and the KernelSubcomponent getters hand out objects by
 * calling get on those fields. Most providers are wrapped in Dagger's DoubleCheck, so the first
 * get builds the object, along with whatever it pulls in, and later gets return that same object.
 * Two mutual dependencies are closed with DelegateFactory placeholders that are filled in before
 * construction ends. initializeProviders must run before initializeBusiness, because the
 * self-service providers built last read fields assigned earlier.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceSocketListenerRuleApplier_Factory;
import com.fenvetra.ee.agent.appagent.services.jmxservice.JMXServiceConfig_Factory;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JMXMBeanHelper_Factory;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.ThreadMXMBeanProvider_Factory;
import com.fenvetra.ee.agent.appagent.services.multiagentmanager.MultiAgentManagerService;
import com.fenvetra.ee.agent.appagent.services.multiagentmanager.MultiAgentManagerService_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.BTDataLifecycleManager_Factory;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ProbeRegistryFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CustomExitPointManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CustomExitPointManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ReportQueueRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ReportQueueRegistryFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SegmentProcessorFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MidDataCollectorInterceptorFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ClassSizeProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentStateHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransientBTDiscoveryService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransientBTDiscoveryServiceFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorService2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorSupportFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ClassSizeProviderFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentStateHolderFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.OperationTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.OperationTrackerFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaIntrospector_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyConfiguration_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyHttpRequestReflector_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyHttpResponseReflector_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.PlayConfiguration_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.JaxRsNamingScheme_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves the kernel's bindings through one provider field per binding, so callers never construct
 * these objects themselves. Objects that live above this component, such as configuration,
 * metrics, the event service and the runtime handle, are not held here. They are read on demand
 * from the AgentProviders instance through its static accessors. Because the constructor is
 * private, the package-level constructor at the end is the way in from outside the class.
 */
final class AgentComponentImpl implements KernelSubcomponent {
    /**
     * Non-null after construction, because the constructor checks it. It is the module argument
     * for InstrumentationContextFactory and for the factory behind snapshotService, so both of
     * those objects come from the kernel manager and not from AgentProviders.
     */
    private final KernelManager agentModule;
    /**
     * Assigned first in initializeProviders because many later factories take it: the hot spot
     * pair, the JMX service, the rules reloader, the agent context, the interceptors, the memory
     * monitor and the snapshot config. It is memoized, so all of them share one context.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext> instrumentationContext;
    /**
     * Built while hotSpotTracker still holds the DelegateFactory. It therefore reaches the tracker
     * only through that delegate, never through the memoized provider directly.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotspotSnapshotManager> hotspotSnapshotManager;
    /**
     * Holds a DelegateFactory only for a short stretch of initializeProviders and is then
     * reassigned to the memoized provider. Every consumer wired after that point gets the memoized
     * provider directly: the config handler, snapshotConfig and getHotSpotTracker.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker> hotSpotTracker;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.ThreadBeanProvider> threadBeanProvider;
    /**
     * Shared by the JMX helpers, the thread monitor, the pollers, the JMX service and the dynamic
     * service manager. Memoizing it means all of them read one configuration object.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig> jmxConfig;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxThreadMonitor> jmxThreadMonitor;
    /**
     * Not wrapped in DoubleCheck, so every get on it calls the factory again. Whether that yields
     * a fresh helper each time is up to the factory.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxServiceHelper> jmxServiceHelper;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricManager> jmxMetricManager;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxConfig> jmxServerConnector;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.JmxObjectNameQuery> jmxObjectNameQuery;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.ServerRegistry> serverRegistry;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MBeanAttributeCollector> mBeanAttributeCollector;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxKeyResolver> jmxKeyResolver;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere.WebSphereMBeanFetcher> webSphereMBeanFetcher;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere.WebSphereMBeanConfigurer> webSphereMBeanConfigurer;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.CompletionHook> completionHook;
    /**
     * Also left unmemoized. mBeanTaskFactory keeps this provider, and each get it makes goes back
     * to the poller factory.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.AppServerMBeanPoller> appServerMBeanPoller;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MBeanTaskFactory> mBeanTaskFactory;
    /**
     * Built from the runtime handle alone and not memoized. It feeds jmxOperationHandler, which is
     * memoized, so that handler keeps whatever it obtained.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.ServerRegistry> appServerEnvironment;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxOperationHandler> jmxOperationHandler;
    private Provider<com.fenvetra.ee.agent.appagent.services.jmxservice.JmxService> jmxService;
    /**
     * Declared as a ShutdownListener and built by a factory with no inputs. Its one consumer is
     * the agent context factory.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.ShutdownListener> btDataLifecycleManager;
    private Provider<com.fenvetra.ee.agent.resolver.ResourcePathResolver> resourcePathResolver;
    private Provider<BciRulesReloader> bciRulesReloader;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumInterceptorManager> eumInterceptorManager;
    /**
     * Derived from the kernel manager and wired into the agent context. getSnapshotService does
     * not read this field; it reads snapshotConfig.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService> snapshotService;
    /**
     * A single memoized tracker shared by three users: the agent context, the JDBC interceptor and
     * getJdbcCallTracker.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallTracker> jdbcCallTracker;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcMonitor> jdbcMonitor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics> callStackMetrics;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.PojoInfoPointManager> pojoMonitor;
    private Provider<CustomExitPointManager> transactionDiscoveryProvider;
    /**
     * Start of a chain. The probe registry feeds configLoader, which feeds configRegistry, the
     * config handler and the JDBC interceptor.
     */
    private Provider<RuleRegistry> probeRegistry;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.DataGathererConfigs> configLoader;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.BtConfigApplier> configRegistry;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionMonitorConfigHandler> transactionMonitorConfigHandler;
    /**
     * Follows the same two-phase pattern as hotSpotTracker. It briefly holds a DelegateFactory,
     * which transactionMonitorConfigHandler keeps, and is then replaced by the memoized agent
     * context.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext> agentContext;
    /**
     * The memoized helpers in this block and the next few fields are the inputs that
     * instrumentationRuleApplier combines.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CommonDependencies> commonDependencies;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ObjectEntries> commonHelper;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CommonInterceptor> commonInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MidDataCollectorInterceptor> midDataCollectorInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.EntryDispatchInterceptor> entryDispatchInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInterceptor> exitCallInterceptor;
    private Provider<InstrumentationRuleApplier> instrumentationRuleApplier;
    private Provider<InstrumentationSdkPluginManager> sdkPluginManager;
    private Provider<TransactionMonitorService2> transactionMonitorSupport;
    /**
     * Built from the agent context and the agent service. It is the shared input for the servlet,
     * JAX-RS, Netty channel and response, HTTP client, Ribbon and Scala interceptors.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies> interceptorDependencies;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletEntryPointInterceptor> servletEntryPointInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.JaxRsEntryPoint> jaxRsEntryPoint;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.WebServiceMatcher> webServiceMatcher;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.WebServiceTransactionHandler> webServiceTransactionHandler;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.JaxRsNamingHandler> jaxRsNamingHandler;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.GlassfishJerseyInterceptor> glassfishJerseyInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.SunJerseyInterceptor> sunJerseyInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyPolicySource> nettyPolicySource;
    /**
     * Shared by three interceptors: the Netty servlet interceptor, the Netty channel interceptor
     * and the Play interceptor. Because it is memoized, all of them use the one instance that
     * getHttpRequestReflector also returns.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyConfigStore> httpRequestReflector;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.ServletInterceptor> servletInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyChannelInterceptor> nettyChannelInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.HttpResponseReflector> httpResponseReflector;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.PlayFrameworkConfig> playFrameworkConfig;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.PlayInterceptor> playInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyRequestInterceptor> nettyRequestInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpClientInterceptor> httpClientInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.RibbonHttpInterceptor> ribbonHttpInterceptor;
    private Provider<MultiAgentManagerService> multiAgentManager;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaConsumerConfig> kafkaConsumerConfig;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcInterceptor> jdbcInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyResponseInterceptor> nettyResponseInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaDispatchInterceptor> scalaDispatchInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaActorInterceptor> scalaActorInterceptor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaFutureInterceptor> scalaFutureInterceptor;
    /**
     * Shared by the Kafka processor and by every Kafka handler built below, so they all work
     * against one introspector instance.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaTransactionContext> kafkaReflector;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaProcessor> kafkaProcessor;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaEventHandler> kafkaEventHandler;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaRuleHandler> kafkaRuleHandler;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaSpanHandler> kafkaSpanHandler;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaBatchHandler> kafkaBatchHandler;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaRecordHandler> kafkaRecordHandler;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaMessageHandler> kafkaMessageHandler;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaTraceHandler> kafkaTraceHandler;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaMetricHandler> kafkaMetricHandler;
    /**
     * Feeds both mBeanConfigLoader and dynamicServiceManager. Memoization lets both work with the
     * same instance.
     */
    private Provider<ConfigModule> dynamicServiceMBeanHandler;
    private Provider<MBeanConfigLoader> mBeanConfigLoader;
    private Provider<DynamicServiceManager> dynamicServiceManager;
    private Provider<ClassSizeProvider> primaryEventSource;
    /**
     * Built from primaryEventSource. It and secondaryEventSource are the two sources passed into
     * transientBTDiscoveryService.
     */
    private Provider<OperationTracker> eventSourceAdapter;
    private Provider<AgentStateHolder> secondaryEventSource;
    private Provider<TransientBTDiscoveryService> transientBTDiscoveryService;
    /**
     * Returned by getTransactionMonitorRegistry. It depends on jmxOperationHandler and the
     * transient discovery service as well as on parent-level providers.
     */
    private Provider<AgentSessionManager> agentSessionManager;
    private Provider<com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.ReportFlusherImpl> memoryMonitorConfig;
    /**
     * Not memoized, so memoryMonitor keeps a provider that calls the factory on every get.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ConfigChannel> configChannel;
    private Provider<com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2> memoryMonitor;
    private Provider<com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub> objectMonitorHub;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.GeneratedClassChecker> errorDetector;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorReporter> errorReporter;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandlerFactory> errorHandlerRegistry;
    /**
     * Last link of an error chain: detector, then reporter, then handler registry, then this
     * processor. getSnapshotManager returns it.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.snapshot.SegmentProcessor> snapshotSegmentProcessor;
    /**
     * Read by two getters, getSnapshotConfig and getSnapshotService. Both therefore return the
     * same memoized object.
     */
    private Provider<com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig> snapshotConfig;
    private Provider<com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRuleSource> dynamicRuleSource;
    private Provider<com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineService> bciEngineService;
    private Provider<ReportQueueRegistry> reportQueueRegistry;
    /**
     * The four self-service providers are not wrapped in DoubleCheck. A get on any of them goes
     * back to its factory.
     */
    private Provider<com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceRequestHandler> selfServiceRequestHandler;
    private Provider<com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceResponseHandler> selfServiceResponseHandler;
    private Provider<com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceRuleProcessor> selfServiceRuleProcessor;
    private Provider<com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceManager> selfServiceManager;
    /**
     * Package-private so the static AgentProviders accessors can take it. All parent-level
     * providers are looked up through it each time they are needed; none is copied into a field of
     * this class.
     */
    final AgentProviders providers;

    /**
     * Wiring depends on both arguments being in place before the init methods run, which is why
     * the two assignments come first.
     */
    private AgentComponentImpl(AgentProviders agentProviders, KernelManager kernelManager) {
        // Assigned before initializeProviders because almost every wiring step passes
        // this.providers to an AgentProviders accessor.
        this.providers = agentProviders;
        // A null kernel manager fails here with a NullPointerException, instead of much later
        // inside a factory. agentProviders gets no such check.
        this.agentModule = (KernelManager) Preconditions.checkNotNull(kernelManager);
        // Must come before initializeBusiness. That method passes agentContext and
        // selfServiceRequestHandler, which this call assigns; with the order swapped, their
        // factories would receive null.
        initializeProviders();
        initializeBusiness();
    }

    /**
     * Wires providers but calls get on none of them, so no service object is created here. Objects
     * appear when a getter first pulls one. The steps must stay in dependency order: each factory
     * receives field values read at the moment of its call. For example, moving the jmxService
     * step above the jmxThreadMonitor step would hand the JMX service factory a null thread
     * monitor provider.
     */
    private void initializeProviders() {
        // Wrapping the factory in DoubleCheck makes the first get build the context and every
        // later get return that one instance, thread-safely.
        this.instrumentationContext = DoubleCheck.provider(InstrumentationContextFactory.create(this.agentModule));
        // The hot spot tracker and the snapshot manager depend on each other, so a delegate breaks the cycle.
        this.hotSpotTracker = (Provider) new DelegateFactory();
        // this.hotSpotTracker is still the delegate at this point, so the snapshot manager is
        // bound to the placeholder.
        this.hotspotSnapshotManager = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.snapshot.hspot.SnapshotServiceFactory.create(this.instrumentationContext, this.hotSpotTracker, AgentProviders.configurationProvider(this.providers)));
        // The delegate reference is saved before the field is overwritten on the next step.
        // Without it, nothing would be left to fill the placeholder in.
        DelegateFactory hotSpotTrackerDelegate = (DelegateFactory) this.hotSpotTracker;
        // The real tracker provider takes the snapshot manager provider, which closes the loop:
        // tracker, manager, delegate, tracker.
        this.hotSpotTracker = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotspotSnapshotManager_Factory.create(this.instrumentationContext, AgentProviders.getRuntimeHandleProvider(this.providers),
                AgentProviders.configurationProvider(this.providers), this.hotspotSnapshotManager));
        // Once this runs, a get on the delegate forwards to the memoized tracker, so both sides of
        // the cycle share one tracker. An unfilled DelegateFactory throws IllegalStateException on
        // get, so this step has to stay before any getter call.
        hotSpotTrackerDelegate.setDelegatedProvider(this.hotSpotTracker);
        this.threadBeanProvider = DoubleCheck.provider(ThreadMXMBeanProvider_Factory.create());
        this.jmxConfig = DoubleCheck.provider(JMXServiceConfig_Factory.create());
        this.jmxThreadMonitor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.jmxservice.JmxThreadMonitorFactory.create(AgentProviders.agentServicesProvider(this.providers), AgentProviders.configurationProvider(this.providers), this.threadBeanProvider, this.jmxConfig));
        // Left as a plain factory and not memoized. jmxService, which is memoized, holds this
        // provider.
        this.jmxServiceHelper = com.fenvetra.ee.agent.appagent.services.jmxservice.JmxServiceHelperFactory.create(this.jmxConfig);
        this.jmxMetricManager = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricManagerFactory.create(AgentProviders.metricsProvider(this.providers)));
        this.jmxServerConnector = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxServiceFactory.create(this.jmxMetricManager));
        this.jmxObjectNameQuery = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.JmxObjectNameQueryFactory.create(this.jmxConfig));
        this.serverRegistry = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.ServerRegistryFactory.create(this.jmxConfig));
        this.mBeanAttributeCollector = DoubleCheck.provider(JMXMBeanHelper_Factory.create());
        // MembersInjectors.noOp supplies a members injector that injects nothing, so the built
        // object gets only its constructor arguments. The same pattern recurs in the interceptor
        // factories below.
        this.jmxKeyResolver = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.CommonServiceFactory.create(MembersInjectors.noOp(),
                this.jmxServerConnector, AgentProviders.configurationProvider(this.providers), this.jmxObjectNameQuery, this.jmxMetricManager, this.serverRegistry, this.mBeanAttributeCollector, this.jmxConfig));
        this.webSphereMBeanFetcher = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere.WebSphereMBeanFetcher_Factory.create(MembersInjectors.noOp(),
                this.jmxServerConnector, this.jmxMetricManager, this.jmxConfig));
        this.webSphereMBeanConfigurer = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere.JmxServiceFactory.create(MembersInjectors.noOp(),
                this.jmxServerConnector, this.jmxMetricManager, this.jmxConfig));
        this.completionHook = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.CompletionHookFactory.create(this.serverRegistry));
        // The poller takes eight JMX providers built above. All of them must already be assigned
        // when this line runs.
        this.appServerMBeanPoller = com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.AppServerMBeanPollerFactory.create(this.jmxMetricManager, this.jmxServerConnector, this.jmxKeyResolver, this.webSphereMBeanFetcher, this.webSphereMBeanConfigurer, this.serverRegistry, this.completionHook, this.jmxConfig);
        this.mBeanTaskFactory = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MBeanTaskFactoryFactory.create(AgentProviders.configurationProvider(this.providers),
                AgentProviders.metricsProvider(this.providers), AgentProviders.getRuntimeHandleProvider(this.providers), this.appServerMBeanPoller, this.jmxServerConnector, AgentProviders.eventServiceProvider(this.providers), this.jmxConfig));
        // Not memoized. Only the runtime handle goes in.
        this.appServerEnvironment = com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.MBeanServerLocatorFactory.create(AgentProviders.getRuntimeHandleProvider(this.providers));
        this.jmxOperationHandler = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.jmxservice.JmxServiceFactory.create(AgentProviders.configurationProvider(this.providers), this.mBeanAttributeCollector, this.appServerEnvironment));
        // The JMX service needs the instrumentation context from the very first step along with
        // the JMX pieces. The dynamic service manager later receives this provider as well.
        this.jmxService = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.jmxservice.JmxServiceFactory.create(MembersInjectors.noOp(),
                this.jmxThreadMonitor, this.jmxServiceHelper, this.mBeanTaskFactory, AgentProviders.configurationProvider(this.providers), this.jmxOperationHandler, this.jmxConfig, this.instrumentationContext));
        this.btDataLifecycleManager = DoubleCheck.provider(BTDataLifecycleManager_Factory.create());
        this.resourcePathResolver = DoubleCheck.provider(com.fenvetra.ee.agent.resolver.ResourcePathResolverFactory.create(AgentProviders.getRuntimeHandleProvider(this.providers)));
        // The rules reloader combines the transaction configuration with the path resolver built
        // on the line above, so that resolver must be assigned first.
        this.bciRulesReloader = DoubleCheck.provider(BciRulesReloaderFactory.create(this.instrumentationContext, AgentProviders.transactionConfigProvider(this.providers), this.resourcePathResolver));
        this.eumInterceptorManager = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumInterceptorManagerFactory.create(this.instrumentationContext, AgentProviders.transactionConfigProvider(this.providers)));
        // Built from the kernel manager, like the instrumentation context. The agent context is
        // its consumer.
        this.snapshotService = DoubleCheck.provider(SnapshotServiceFactory.create(this.agentModule));
        this.jdbcCallTracker = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallTrackerFactory.create(AgentProviders.configurationProvider(this.providers)));
        this.jdbcMonitor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcMonitor_Factory.create());
        this.callStackMetrics = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetricsFactory.create(AgentProviders.metricsProvider(this.providers),
                AgentProviders.eventServiceProvider(this.providers)));
        this.pojoMonitor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.PojoInfoPointManagerFactory.create(this.instrumentationContext, AgentProviders.agentServicesProvider(this.providers)));
        this.transactionDiscoveryProvider = DoubleCheck.provider(CustomExitPointManager_Factory.create());
        this.probeRegistry = DoubleCheck.provider(ProbeRegistryFactory.create(this.instrumentationContext));
        // Chains onto probeRegistry. configRegistry then wraps this loader, so both share one
        // memoized loader.
        this.configLoader = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.ConfigLoaderFactory.create(this.probeRegistry));
        this.configRegistry = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.BtConfigApplierFactory.create(this.configLoader));
        // The agent context and its config handler depend on each other, so a delegate breaks the cycle.
        this.agentContext = (Provider) new DelegateFactory();
        // Receives the agent context delegate, which is still in the field here, together with the
        // final hot spot tracker provider and the config loader and registry.
        this.transactionMonitorConfigHandler = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionMonitorConfigHandlerFactory.create(this.agentContext, this.instrumentationContext, this.pojoMonitor,
                this.transactionDiscoveryProvider, AgentProviders.transactionConfigProvider(this.providers), this.configLoader, this.hotSpotTracker, AgentProviders.getAdapterContractProvider(this.providers), this.configRegistry));
        // The agent context delegate is saved here, before the field is reassigned, so it can
        // still be filled in.
        DelegateFactory agentContextDelegate = (DelegateFactory) this.agentContext;
        // The agent context takes the config handler provider among many others. The config
        // handler in turn holds the delegate, so the two reach each other once the delegate is
        // filled.
        this.agentContext = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContextFactory.create(AgentProviders.getRuntimeHandleProvider(this.providers), this.btDataLifecycleManager, this.bciRulesReloader,
                (Provider) this.eumInterceptorManager, this.snapshotService, this.instrumentationContext, AgentProviders.transactionConfigProvider(this.providers), AgentProviders.configurationProvider(this.providers), this.jdbcCallTracker, AgentProviders.getAgentServiceProvider(this.providers), this.callStackMetrics, this.transactionMonitorConfigHandler));
        // Fills the placeholder. From here on the config handler's delegate forwards to the
        // memoized agent context, and every consumer wired below gets the memoized provider
        // directly.
        agentContextDelegate.setDelegatedProvider(this.agentContext);
        // The blocks below take this.agentContext after it was replaced, so they never see the
        // delegate.
        this.commonDependencies = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CommonDependenciesFactory.create(MembersInjectors.noOp(),
                this.agentContext, this.instrumentationContext));
        this.commonHelper = DoubleCheck.provider(SegmentProcessorFactory.create(MembersInjectors.noOp(), AgentProviders.metricsProvider(this.providers), this.instrumentationContext));
        this.commonInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CommonInterceptorFactory.create(MembersInjectors.noOp(),
                this.instrumentationContext));
        this.midDataCollectorInterceptor = DoubleCheck.provider(MidDataCollectorInterceptorFactory.create(MembersInjectors.noOp(), this.agentContext, this.instrumentationContext));
        this.entryDispatchInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InjectedHandlerFactory.create(MembersInjectors.noOp(),
                this.agentContext, this.instrumentationContext));
        this.exitCallInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInterceptorFactory.create(MembersInjectors.noOp(),
                this.agentContext, this.instrumentationContext));
        // Brings the instrumentation context, the common helpers, the three interceptors and the
        // transaction configuration together. The SDK plugin manager is built on top of it.
        this.instrumentationRuleApplier = DoubleCheck.provider(InstrumentationRuleApplier_Factory.create(this.instrumentationContext, this.commonDependencies, this.commonHelper, this.commonInterceptor, this.midDataCollectorInterceptor, this.entryDispatchInterceptor, this.exitCallInterceptor, AgentProviders.transactionConfigProvider(this.providers)));
        // getPluginManager and getMonitorService both return this memoized instance.
        this.sdkPluginManager = DoubleCheck.provider(InstrumentationSdkPluginManagerFactory.create(this.instrumentationRuleApplier));
        this.transactionMonitorSupport = DoubleCheck.provider(TransactionMonitorSupportFactory.create(AgentProviders.configurationProvider(this.providers)));
        // The agent context provider is passed twice, once through a raw Provider cast, so both
        // parameters are served by the same memoized provider.
        this.interceptorDependencies = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitorHolderFactory.create(this.agentContext, AgentProviders.getAgentServiceProvider(this.providers),
                (Provider) this.agentContext));
        this.servletEntryPointInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletEntryPointInterceptorFactory.create(MembersInjectors.noOp(),
                this.interceptorDependencies, AgentProviders.transactionConfigProvider(this.providers)));
        this.jaxRsEntryPoint = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.JaxRsEntryPointFactory.create(MembersInjectors.noOp(),
                this.interceptorDependencies));
        // JaxRsNamingScheme_Factory.create() is called here and again on the next step. Neither
        // result is memoized, so the matcher and the transaction handler each hold their own
        // naming scheme provider.
        this.webServiceMatcher = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.WebServiceMatcherFactory.create(JaxRsNamingScheme_Factory.create()));
        this.webServiceTransactionHandler = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.WebServiceTransactionHandlerFactory.create(MembersInjectors.noOp(),
                this.agentContext, JaxRsNamingScheme_Factory.create(), this.webServiceMatcher));
        this.jaxRsNamingHandler = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.JaxRsNamingHandlerFactory.create(MembersInjectors.noOp(),
                this.interceptorDependencies, this.webServiceTransactionHandler));
        // Not wrapped in DoubleCheck, so getGlassfishJerseyInterceptor goes back to this factory
        // on every call.
        this.glassfishJerseyInterceptor = com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.GlassfishJerseyInterceptorFactory.create(MembersInjectors.noOp(),
                this.agentContext, this.webServiceTransactionHandler, this.jaxRsNamingHandler);
        this.sunJerseyInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.SunJerseyInterceptorFactory.create(MembersInjectors.noOp(),
                this.interceptorDependencies, this.webServiceTransactionHandler));
        // The Netty policy source and the request reflector have no inputs. Several Netty and Play
        // interceptors below share them.
        this.nettyPolicySource = DoubleCheck.provider(NettyConfiguration_Factory.create());
        this.httpRequestReflector = DoubleCheck.provider(NettyHttpRequestReflector_Factory.create());
        this.servletInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.ServletInterceptorFactory.create(MembersInjectors.noOp(),
                this.nettyPolicySource, this.httpRequestReflector));
        this.nettyChannelInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyChannelInterceptorFactory.create(MembersInjectors.noOp(),
                this.interceptorDependencies, this.nettyPolicySource, this.httpRequestReflector));
        this.httpResponseReflector = DoubleCheck.provider(NettyHttpResponseReflector_Factory.create());
        this.playFrameworkConfig = DoubleCheck.provider(PlayConfiguration_Factory.create());
        // The Play interceptor needs both reflectors, so both must be assigned before this step.
        this.playInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.PlayInterceptorFactory.create(MembersInjectors.noOp(),
                this.agentContext, this.playFrameworkConfig, this.httpRequestReflector, this.httpResponseReflector));
        this.nettyRequestInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.MembersInjectingHandlerFactory.create(MembersInjectors.noOp(),
                this.nettyPolicySource));
        this.httpClientInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpClientInterceptorFactory.create(MembersInjectors.noOp(),
                this.interceptorDependencies));
        this.ribbonHttpInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.RibbonHttpInterceptorFactory.create(MembersInjectors.noOp(),
                this.interceptorDependencies));
        // No inputs. getMultiAgentManager returns the memoized instance.
        this.multiAgentManager = DoubleCheck.provider(MultiAgentManagerService_Factory.create());
        this.kafkaConsumerConfig = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaConsumerConfigFactory.create(AgentProviders.transactionConfigProvider(this.providers)));
        // Shares the memoized JDBC tracker and config loader with the agent context and the config
        // handler.
        this.jdbcInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcInterceptorFactory.create(MembersInjectors.noOp(),
                this.jdbcCallTracker, this.configLoader));
        this.nettyResponseInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyResponseInterceptorFactory.create(MembersInjectors.noOp(),
                this.interceptorDependencies));
        this.scalaDispatchInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaDispatchInterceptorFactory.create(MembersInjectors.noOp(),
                this.interceptorDependencies));
        this.scalaActorInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaActorInterceptorFactory.create(MembersInjectors.noOp(),
                this.interceptorDependencies));
        this.scalaFutureInterceptor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaFutureInterceptorFactory.create(MembersInjectors.noOp(),
                this.interceptorDependencies));
        // Every Kafka provider below takes this introspector, and the event and rule handlers also
        // take the processor built on the next step.
        this.kafkaReflector = DoubleCheck.provider(KafkaIntrospector_Factory.create());
        this.kafkaProcessor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaProcessorFactory.create(this.agentContext, this.kafkaReflector));
        this.kafkaEventHandler = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaEventHandlerFactory.create(MembersInjectors.noOp(),
                this.kafkaProcessor, this.kafkaReflector));
        this.kafkaRuleHandler = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaRuleHandlerFactory.create(MembersInjectors.noOp(),
                this.kafkaProcessor, this.kafkaReflector));
        this.kafkaSpanHandler = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaSpanHandlerFactory.create(MembersInjectors.noOp(),
                this.kafkaReflector));
        this.kafkaBatchHandler = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaBatchHandlerFactory.create(MembersInjectors.noOp(),
                this.kafkaReflector));
        this.kafkaRecordHandler = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaRecordHandlerFactory.create(MembersInjectors.noOp(),
                this.kafkaReflector));
        this.kafkaMessageHandler = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaMessageHandlerFactory.create(MembersInjectors.noOp(),
                this.kafkaReflector));
        this.kafkaTraceHandler = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaTraceHandlerFactory.create(MembersInjectors.noOp(),
                this.kafkaReflector));
        this.kafkaMetricHandler = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaMetricHandlerFactory.create(MembersInjectors.noOp(),
                this.kafkaReflector));
        // The MBean handler comes first because both the config loader and the dynamic service
        // manager take it.
        this.dynamicServiceMBeanHandler = DoubleCheck.provider(DynamicServiceMBeanManager_Factory.create());
        this.mBeanConfigLoader = DoubleCheck.provider(MBeanConfigLoaderFactory.create(this.dynamicServiceMBeanHandler));
        // Also needs jmxService, so that provider must already be assigned.
        this.dynamicServiceManager = DoubleCheck.provider(DynamicServiceManagerFactory.create(this.mBeanConfigLoader, this.dynamicServiceMBeanHandler, AgentProviders.configurationProvider(this.providers), this.jmxService, this.jmxConfig, AgentProviders.agentServicesProvider(this.providers)));
        // The two event sources below both read the parent event service provider. The adapter
        // wraps the primary one.
        this.primaryEventSource = DoubleCheck.provider(ClassSizeProviderFactory.create(MembersInjectors.noOp(), AgentProviders.eventServiceProvider(this.providers)));
        this.eventSourceAdapter = DoubleCheck.provider(OperationTrackerFactory.create(this.primaryEventSource));
        this.secondaryEventSource = DoubleCheck.provider(AgentStateHolderFactory.create(MembersInjectors.noOp(), AgentProviders.eventServiceProvider(this.providers)));
        // The discovery service combines the event service with both sources, and
        // agentSessionManager depends on it.
        this.transientBTDiscoveryService = DoubleCheck.provider(TransientBTDiscoveryServiceFactory.create(AgentProviders.eventServiceProvider(this.providers), this.eventSourceAdapter, this.secondaryEventSource));
        this.agentSessionManager = DoubleCheck.provider(AgentSessionManagerFactory.create(AgentProviders.configurationProvider(this.providers), AgentProviders.metricsProvider(this.providers), this.jmxOperationHandler, AgentProviders.eventServiceProvider(this.providers), this.transientBTDiscoveryService));
        this.memoryMonitorConfig = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitorConfigFactory.create(AgentProviders.transactionConfigProvider(this.providers)));
        // Left unmemoized. The memory monitor built next receives this provider.
        this.configChannel = com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BlacklistRegistrationLimiterFactory.create(AgentProviders.eventServiceProvider(this.providers));
        // The memory monitor takes nine providers, among them the kernel handle and class loader
        // from the parent and callStackMetrics from above.
        this.memoryMonitor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitorFactory.create(AgentProviders.eventServiceProvider(this.providers), AgentProviders.configurationProvider(this.providers),
                this.instrumentationContext, AgentProviders.agentServicesProvider(this.providers), AgentProviders.getKernelHandleProvider(this.providers), AgentProviders.classLoaderProvider(this.providers), this.memoryMonitorConfig, this.configChannel, this.callStackMetrics));
        this.objectMonitorHub = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub_Factory.create(MembersInjectors.noOp(),
                this.memoryMonitorConfig, this.memoryMonitor, this.instrumentationContext, AgentProviders.configurationProvider(this.providers)));
        // Start of the error chain that ends in snapshotSegmentProcessor. Each link takes the one
        // before it.
        this.errorDetector = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.GeneratedClassCheckerFactory.create(AgentProviders.transactionConfigProvider(this.providers)));
        this.errorReporter = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorReporterFactory.create(MembersInjectors.noOp(),
                this.errorDetector));
        this.errorHandlerRegistry = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandlerFactoryProvider.create(this.errorReporter));
        this.snapshotSegmentProcessor = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotCollectorFactory.create(this.errorHandlerRegistry));
        // Receives the final memoized hot spot tracker, not the delegate, because that field was
        // replaced near the top.
        this.snapshotConfig = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotServiceFactory.create(this.hotSpotTracker, this.instrumentationContext, AgentProviders.configurationProvider(this.providers),
                AgentProviders.agentServicesProvider(this.providers)));
        this.dynamicRuleSource = DoubleCheck.provider(DynamicRulesManager_Factory.create());
        // The raw cast lets the dynamic rule source provider be passed as the factory's parameter
        // type.
        this.bciEngineService = DoubleCheck.provider(com.fenvetra.ee.agent.appagent.services.bciengine.BCIEngineFactory.create(AgentProviders.configurationProvider(this.providers), AgentProviders.classLoaderProvider(this.providers), (Provider) this.dynamicRuleSource,
                AgentProviders.transactionConfigProvider(this.providers)));
        this.reportQueueRegistry = DoubleCheck.provider(ReportQueueRegistryFactory.create(AgentProviders.configurationProvider(this.providers)));
        // Assigned here rather than in initializeBusiness, and initializeBusiness reads it for the
        // rule processor.
        this.selfServiceRequestHandler = com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceRequestHandlerFactory.create(MembersInjectors.noOp(), AgentProviders.getSettingsProvider(this.providers));
    }

    /**
     * Builds the self-service chain: request and response handlers, then the rule processor, then
     * the manager. It relies on agentContext and selfServiceRequestHandler already being set.
     */
    private void initializeBusiness() {
        this.selfServiceResponseHandler = com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceResponseHandlerFactory.create(MembersInjectors.noOp(), AgentProviders.getSettingsProvider(this.providers));
        // The rule processor holds the memoized agent context and the two unmemoized handler
        // providers.
        this.selfServiceRuleProcessor = com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceRuleProcessorFactory.create(this.agentContext, this.selfServiceRequestHandler, this.selfServiceResponseHandler);
        // None of these providers is wrapped, so a get on the manager asks its factory for a
        // manager, with all four inputs passed in as providers.
        this.selfServiceManager = com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceManagerFactory.create(this.selfServiceRuleProcessor,
                SelfServiceSocketListenerRuleApplier_Factory.create(), AgentProviders.eventServiceProvider(this.providers), AgentProviders.getSettingsProvider(this.providers));
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker getHotSpotTracker() {
        // Returns the memoized tracker. It is the same object that the snapshot manager reaches
        // through the filled-in delegate.
        return (com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker) this.hotSpotTracker.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.jmxservice.JmxService getJmxService() {
        // The first call builds the JMX service and may pull in the thread monitor, task factory
        // and operation handler it depends on. Later calls return that same instance.
        return (com.fenvetra.ee.agent.appagent.services.jmxservice.JmxService) this.jmxService.get();
    }

    @Override
    public InstrumentationSdkPluginManager getPluginManager() {
        // The same memoized instance that getMonitorService returns.
        return (InstrumentationSdkPluginManager) this.sdkPluginManager.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletEntryPointInterceptor getServletMonitor() {
        // The first call can cascade through interceptorDependencies into the agent context and
        // its config handler, so it may build a large part of the graph at once.
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletEntryPointInterceptor) this.servletEntryPointInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.JaxRsEntryPoint getJaxRsEntryPoint() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.JaxRsEntryPoint) this.jaxRsEntryPoint.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.GlassfishJerseyInterceptor getGlassfishJerseyInterceptor() {
        // The provider is a bare factory, so each call goes to the factory, not to a cached
        // instance.
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.GlassfishJerseyInterceptor) this.glassfishJerseyInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.SunJerseyInterceptor getSunJerseyInterceptor() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.SunJerseyInterceptor) this.sunJerseyInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.ServletInterceptor getServletInterceptor() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.ServletInterceptor) this.servletInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyChannelInterceptor getNettyChannelInterceptor() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyChannelInterceptor) this.nettyChannelInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyPolicySource getNettyPolicySource() {
        // Shared with the Netty servlet, channel and request interceptors, which all received this
        // memoized provider.
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyPolicySource) this.nettyPolicySource.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyConfigStore getHttpRequestReflector() {
        // Returns the NettyConfigStore held in httpRequestReflector, the same instance the Netty
        // and Play interceptors use.
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyConfigStore) this.httpRequestReflector.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.HttpResponseReflector getHttpResponseReflector() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.HttpResponseReflector) this.httpResponseReflector.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.PlayInterceptor getPlayInterceptor() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.PlayInterceptor) this.playInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.PlayFrameworkConfig getPlayFrameworkConfig() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.PlayFrameworkConfig) this.playFrameworkConfig.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyRequestInterceptor getNettyRequestInterceptor() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyRequestInterceptor) this.nettyRequestInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpClientInterceptor getHttpClientInterceptor() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpClientInterceptor) this.httpClientInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.RibbonHttpInterceptor getRibbonHttpInterceptor() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.RibbonHttpInterceptor) this.ribbonHttpInterceptor.get();
    }

    @Override
    public MultiAgentManagerService getMultiAgentManager() {
        // Memoized and built with no inputs, so repeated calls return one manager.
        return (MultiAgentManagerService) this.multiAgentManager.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaConsumerConfig getKafkaConsumerConfig() {
        // Built from the parent's transaction configuration provider.
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaConsumerConfig) this.kafkaConsumerConfig.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcInterceptor getJdbcInterceptor() {
        // The interceptor holds the same JDBC tracker that getJdbcCallTracker returns.
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcInterceptor) this.jdbcInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyResponseInterceptor getNettyResponseInterceptor() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyResponseInterceptor) this.nettyResponseInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaDispatchInterceptor getScalaDispatchInterceptor() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaDispatchInterceptor) this.scalaDispatchInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaActorInterceptor getScalaActorInterceptor() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaActorInterceptor) this.scalaActorInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaFutureInterceptor getScalaFutureInterceptor() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaFutureInterceptor) this.scalaFutureInterceptor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaEventHandler getKafkaEventHandler() {
        // Returns the memoized handler, which shares the Kafka processor and introspector with the
        // other Kafka handlers.
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaEventHandler) this.kafkaEventHandler.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaRuleHandler getKafkaRuleHandler() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaRuleHandler) this.kafkaRuleHandler.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaSpanHandler getKafkaSpanHandler() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaSpanHandler) this.kafkaSpanHandler.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaBatchHandler getKafkaBatchHandler() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaBatchHandler) this.kafkaBatchHandler.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaRecordHandler getKafkaRecordHandler() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaRecordHandler) this.kafkaRecordHandler.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaMessageHandler getKafkaMessageHandler() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaMessageHandler) this.kafkaMessageHandler.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaTraceHandler getKafkaTraceHandler() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaTraceHandler) this.kafkaTraceHandler.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaMetricHandler getKafkaMetricHandler() {
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaMetricHandler) this.kafkaMetricHandler.get();
    }

    @Override
    public RuntimeHandle getRegistry() {
        // Reads the parent's runtime handle provider on every call. Nothing is stored in this
        // component, so caching depends on the parent provider.
        return (RuntimeHandle) AgentProviders.getRuntimeHandleProvider(this.providers).get();
    }

    @Override
    public com.fenvetra.ee.agent.configuration.ConfigurationApi getConfiguration() {
        // Like getRegistry, this goes through AgentProviders on every call.
        return (com.fenvetra.ee.agent.configuration.ConfigurationApi) AgentProviders.configurationProvider(this.providers).get();
    }

    @Override
    public AgentEventPublisher getEventPublisher() {
        // The publisher comes from the parent's provider. This component keeps no field for it.
        return (AgentEventPublisher) AgentProviders.eventPublisherProvider(this.providers).get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcMonitor getJdbcMonitor() {
        // Built with no inputs, so it does not share state with the JDBC tracker through this
        // wiring.
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcMonitor) this.jdbcMonitor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallTracker getJdbcCallTracker() {
        // The same memoized tracker that the agent context and the JDBC interceptor received.
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallTracker) this.jdbcCallTracker.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext getInstrumentationContext() {
        // Returns the context created on the first wiring step, which nearly every other service
        // also holds.
        return (com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext) this.instrumentationContext.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService getSnapshotService() {
        // the service the snapshot factory builds (the module's provideSnapshotService hands this one on)
        return (com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService) this.snapshotConfig.get();
    }

    @Override
    public DynamicServiceManager getDynamicServiceManager() {
        // The same memoized instance returned by getManagementService and getKernelService.
        return (DynamicServiceManager) this.dynamicServiceManager.get();
    }

    // The kernel starts these by name: the SDK plugin manager watches the plugin directory, the dynamic
    // service manager manages the dynamic services and is the kernel's own service.
    @Override
    public com.fenvetra.ee.agent.appagent.kernel.spi.Service getMonitorService() {
        // Equal to the object getPluginManager returns, because both read the one memoized
        // provider.
        return (InstrumentationSdkPluginManager) this.sdkPluginManager.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.kernel.spi.Service getManagementService() {
        // Shares its instance with getKernelService and getDynamicServiceManager.
        return (DynamicServiceManager) this.dynamicServiceManager.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.kernel.spi.Service getKernelService() {
        // Returns the same object as getManagementService.
        return (DynamicServiceManager) this.dynamicServiceManager.get();
    }

    @Override
    public TransactionMonitorService2 getTransactionMonitorService() {
        // The transaction monitor service is built from configuration alone and does not take the
        // agent context.
        return (TransactionMonitorService2) this.transactionMonitorSupport.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext getTransactionMonitorFacade() {
        // By the time any caller can reach this, the field holds the memoized agent context and
        // not the delegate. This is the same instance that the interceptors and the config handler
        // use.
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext) this.agentContext.get();
    }

    @Override
    public AgentSessionManager getTransactionMonitorRegistry() {
        // The first call builds the session manager, together with the transient discovery service
        // and the event sources behind it.
        return (AgentSessionManager) this.agentSessionManager.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub getObjectMonitorService() {
        // The hub shares its memoryMonitorConfig and memoryMonitor instances with the rest of the
        // object monitor wiring.
        return (com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub) this.objectMonitorHub.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorReporter getErrorReporter() {
        // The same reporter that errorHandlerRegistry was built from.
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorReporter) this.errorReporter.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandlerFactory getErrorHandlerRegistry() {
        // Returns the registry from the middle of the error chain. snapshotSegmentProcessor holds
        // this same instance.
        return (com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandlerFactory) this.errorHandlerRegistry.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.snapshot.SegmentProcessor getSnapshotManager() {
        // Returns the processor at the end of the error chain, built from the error handler
        // registry.
        return (com.fenvetra.ee.agent.appagent.services.snapshot.SegmentProcessor) this.snapshotSegmentProcessor.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig getSnapshotConfig() {
        // The same memoized object that getSnapshotService returns, since both read
        // snapshotConfig.
        return (com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig) this.snapshotConfig.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineService getBciEngineRegistry() {
        // The first call builds the BCI engine from configuration, the class loader, the dynamic
        // rule source and the transaction configuration.
        return (com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineService) this.bciEngineService.get();
    }

    @Override
    public ReportQueueRegistry getReportQueueRegistry() {
        // The queue registry is built from configuration alone.
        return (ReportQueueRegistry) this.reportQueueRegistry.get();
    }

    @Override
    public com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceManager getSelfServiceManager() {
        // Not memoized, so each call gets whatever the manager factory supplies.
        return (com.fenvetra.ee.agent.appagent.kernel.selfservice.SelfServiceManager) this.selfServiceManager.get();
    }

    // Lets the enclosing component reach the private constructor.
    AgentComponentImpl(AgentProviders agentProviders, KernelManager kernelManager, KernelPlaceholder marker) {
        // The marker argument is ignored. It only gives this constructor a signature distinct from
        // the private one it delegates to.
        this(agentProviders, kernelManager);
    }
}
