/*
 * Keeps the agent's kernel services: it starts named services in dependency order, holds them in
 * start order and toggles them all on and off at runtime. The constructor registers the manager
 * with the kernel context and resets the shared startup-callback list. initialize must run next:
 * it builds the KernelContext that every started service receives, stores the Dagger subcomponent
 * in a static field and wires the metric sender, reporter, end-user-monitoring delegate and config
 * listeners. startServices then instantiates, configures and starts services, and
 * notifyAllServicesStarted tells each started service that startup is complete. hotDisable and
 * hotEnable switch the services and the metric sender in opposite orders and then notify Observer
 * instances with the new enabled flag.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.appdynamics.apm.appagent.api.IEndUserMonitoringDelegate;
import com.appdynamics.apm.appagent.api.IMetricAndEventReporter;
import com.fenvetra.ee.agent.appagent.kernel.config.AgentProperties;
import com.fenvetra.ee.agent.appagent.kernel.config.RuleConfigurator;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.fenvetra.ee.agent.appagent.kernel.spi.LifecycleException;
import com.fenvetra.ee.agent.appagent.kernel.spi.PluggableService;
import com.fenvetra.ee.agent.appagent.kernel.spi.RuntimeState;
import com.fenvetra.ee.agent.appagent.kernel.spi.Service;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceBootstrapInfo;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ServiceDefinition;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxService;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.Initializable;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EndUserMonitoringDelegate;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.AgentConfigListener;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.classpath.util.ClassLoaderProvider;
import com.fenvetra.classpath.util.StackTraces;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import dagger.Module;
import dagger.Provides;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javax.inject.Singleton;

@Module
public class KernelManager extends Observable implements AgentSession {

    private static Logger log;

    /**
     * Loads each service class by the class name in its definition before createService
     * instantiates it.
     */
    private final ClassLoaderProvider classLoader;

    /**
     * Gives definitions by service name plus primary and secondary name sets, which the dependency
     * checks consult.
     */
    private final ServiceBootstrapInfo serviceRegistry;

    private final AgentKernelContext agentContext;
    /**
     * Map of started agent services, from service name to instances.
     */
    private final Map<String, Service> services;

    /**
     * Built in initialize over a view of the services map; every started service receives it, and
     * hotDisable/hotEnable look up the pluggable service through it.
     */
    private KernelContext serviceContext;

    /**
     * Metric sender from initialize; it is paused and stopped on hotDisable and resumed and
     * started on hotEnable.
     */
    private MetricSender lifecycle;

    private RuntimeState runtimeState;

    private IMetricAndEventReporter metricReporter;

    private AgentConfigListener agentConfig;

    private IEndUserMonitoringDelegate eumDelegate;

    /**
     * Instance copy of the subcomponent that createService asks for the built-in service
     * instances.
     */
    private KernelSubcomponent servicesProvider;

    /**
     * Copied from the subcomponent's transaction monitor registry at the end of initialize, so it
     * is null before that call.
     */
    static private AgentSessionManager agentInstance;

    /**
     * Callbacks run by {@link #runStartupCallbacks()}.
     */
    private static List<Initializable> startupCallbacks;

    static private KernelSubcomponent kernelServices;

    /**
     * Log messages, the logger name and the service names compared in createService and the JMX
     * lookups are taken from this table by index.
     */
    private static final String[] stringTable;

    static {
        String[] table = new String[32];
        for (int index = 0; index < table.length; index++) {
            table[index] = decode("");
        }
        stringTable = table;
        log = Logger.getLogger(decode(""));
    }

    /**
     * XORs every character with a repeating five-value key.
     */
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 72;
                    break;
                case 1:
                    key = 70;
                    break;
                case 2:
                    key = 66;
                    break;
                case 3:
                    key = 63;
                    break;
                default:
                    key = 100;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public KernelManager(final AgentKernelContext context, final ClassLoaderProvider loader, final ServiceBootstrapInfo serviceRegistry) {
        this.agentContext = context;
        this.serviceRegistry = serviceRegistry;
        this.classLoader = loader;
        this.services = new LinkedHashMap<String, Service>();
        // Hands this manager to the context before initialize, so the context can reach it while
        // the services are being wired.
        context.setLifeCycleManager(this);

        // The callback list is static, so building another KernelManager drops every callback
        // registered earlier, and addStartupCallback fails on the null list until a manager
        // exists.
        startupCallbacks = CollectionUtils.newList();
    }

    public static KernelSubcomponent getKernelServices() {
        return kernelServices;
    }

    private static void setKernelServices(KernelSubcomponent subcomponent) {
        KernelManager.kernelServices = subcomponent;
    }

    public void initialize(AgentEventPublisher state, AppMetricService metricSender, AgentMetricEventReporter reporter,
            KernelSubcomponent subcomponent) {
        // The registry wraps the live services map, so services started later also become visible
        // through serviceContext.
        ServiceRegistry lookup = new ServiceRegistry(services);
        serviceContext = new KernelContext(lookup, agentContext.getInstrumentation(), agentContext, subcomponent);
        this.servicesProvider = subcomponent;
        // Must come before the agentInstance assignment at the end, which reads the static
        // kernelServices.
        setKernelServices(subcomponent);
        this.runtimeState = state;
        lifecycle = metricSender;
        AgentContext2.getInstance().setMetricSender(metricSender);
        serviceContext.setRuntime(metricSender);
        this.metricReporter = reporter;
        // The same delegate is handed to the static AgentDelegate hook and returned by
        // getEndUserMonitoringDelegate.
        eumDelegate = new EndUserMonitoringDelegate();
        com.appdynamics.apm.appagent.api.AgentDelegate.setEndUserMonitoringDelegate(eumDelegate);
        serviceContext.setListener(state);
        AgentProperties registry = AgentProperties.getInstance();
        RuleConfigurator handler = RuleConfigurator.getInstance();
        AgentProperties.getInstance().register(stringTable[0], handler);
        // The listener is built from the environment properties plus a boolean setting that
        // defaults to false when it is absent.
        agentConfig = new AgentConfigListener(agentContext.getAgentEnvironment().getProperties(),
                registry.getBoolean(stringTable[1], false));
        registry.register(stringTable[2], agentConfig);
        agentInstance = kernelServices.getTransactionMonitorRegistry();
    }

    public static AgentSessionManager getAgentInstance() {
        return agentInstance;
    }

    @Override
    public void hotDisable() {
        // Shuts instrumentation, monitoring and snapshots down first, then JMX, metrics,
        // management and the pluggable service; hotEnable runs roughly the reverse order.
        kernelServices.getInstrumentationContext().hotDisable();
        kernelServices.getMonitorService().hotDisable();
        kernelServices.getSnapshotService().hotDisable();
        JmxService jmxService = (JmxService) services.get(stringTable[3]);
        if (jmxService != null) {
            jmxService.hotDisable();
        }
        // The event sink is started while the agent is disabled and stopped again by hotEnable.
        runtimeState.getEventSink().start();
        lifecycle.getMetricsAggregator().setPaused(true);
        lifecycle.stop();
        kernelServices.getManagementService().hotDisable();
        // The pluggable service is optional; the null check skips it when no such service is
        // registered.
        Service pluggableService = serviceContext.lookupNode(PluggableService.class);
        if (null != pluggableService) {
            pluggableService.hotDisable();
        }
        notifyStateChanged(false);
    }

    @Override
    public void hotEnable() {
        // Metrics are resumed and started before the other services are re-enabled, the reverse of
        // hotDisable.
        lifecycle.getMetricsAggregator().setPaused(false);
        lifecycle.start();
        runtimeState.getEventSink().stop();
        JmxService jmxService = (JmxService) services.get(stringTable[31]);
        if (jmxService != null) {
            jmxService.hotEnable();
        }
        kernelServices.getSnapshotService().hotEnable();
        kernelServices.getMonitorService().hotEnable();
        kernelServices.getInstrumentationContext().hotEnable();
        kernelServices.getManagementService().hotEnable();
        Service pluggableService = serviceContext.lookupNode(PluggableService.class);
        if (null != pluggableService) {
            pluggableService.hotEnable();
        }
        notifyStateChanged(true);
    }

    @Override
    public Map<String, Service> getServices() {
        return services;
    }

    /**
     * Starts the named services, each one once the services it depends on are running.
     */
    public void startServices(Collection<String> serviceNames) throws LifecycleException {
        // With controlFlag at zero, each pass of the outer loop tries every pending name and then
        // removes the handled ones, until nothing is pending.
        int flag = DynamicRulesManager_Factory.controlFlag;
        Set<String> pending = new HashSet<>();
        pending.addAll(serviceNames);
        Set<String> handled = new HashSet<>();
        // Example: pending {A, B} where B requires A. If the pass reaches B first, A is not yet in
        // services, so B waits; A starts, is removed, and the next pass starts B. HashSet order is
        // unspecified, so the start order comes only from dependencies.
        while (!pending.isEmpty() || flag != 0) {
            for (String name : pending) {
                ServiceDefinition definition = serviceRegistry.findEntry(name);
                // A definition with no class name is logged and marked handled without being
                // started, so it leaves pending.
                if (definition.getData().getClassName() == null) {
                    log.warn(stringTable[18] + name + stringTable[14]);
                    handled.add(name);
                    if (flag == 0) {
                        continue;
                    }
                }
                Set<String> required = definition.getIncludes();
                Set<String> optional = definition.getExcludes();
                check: {
                    // A service with no required or optional dependencies starts at once, without
                    // validation.
                    if (required.isEmpty() && optional.isEmpty()) {
                        log.info(stringTable[16] + name + "");
                        startService(name, definition);
                        log.info(stringTable[17] + name + "");
                        handled.add(name);
                        if (flag == 0) {
                            break check;
                        }
                    }
                    // Throws before the readiness check, so a bad dependency aborts the whole
                    // startup rather than leaving the name pending.
                    validateDependencies(name, definition);
                    if (dependenciesSatisfied(required, optional)) {
                        log.info(stringTable[13] + name + "");
                        startService(name, definition);
                        log.info(stringTable[15] + name + "");
                        handled.add(name);
                    }
                }
                if (flag != 0) {
                    break;
                }
            }
            // Handled names are removed only after the pass, because removing them from pending
            // while iterating pending would break the iterator.
            for (String name : handled) {
                pending.remove(name);
                if (flag != 0) {
                    break;
                }
            }
            handled.clear();
            if (flag != 0) {
                return;
            }
        }
    }

    public void startService(String name, ServiceDefinition definition) throws LifecycleException {
        try {
            // Any failure below, including the LifecycleException thrown for a null class, is
            // caught and rethrown as a LifecycleException with the formatted stack trace.
            String className = definition.getData().getClassName();
            Class serviceClass = classLoader.loadClass(className);
            if (serviceClass != null) {
                Service service = createService(name, serviceClass);
                service.setServiceContext(serviceContext);
                service.configure(definition.getData());
                service.start();
                // The service is recorded only after start() returns, so dependenciesSatisfied
                // counts it as started only once it is actually running.
                services.put(name, service);
                if (DynamicRulesManager_Factory.controlFlag == 0) {
                    return;
                }
            }
            throw new LifecycleException(stringTable[29] + name + stringTable[26] + className);
        } catch (Throwable e) {
            log.warn(stringTable[28] + name + "", e);
            throw new LifecycleException(stringTable[27] + name + "" + StackTraces.format(e));
        }
    }

    protected Service createService(String name, Class serviceClass) throws IllegalAccessException,
            InstantiationException {
        int flag = DynamicRulesManager_Factory.controlFlag;
        Object service;
        // Five fixed names return instances held by the subcomponent; other names go to
        // ServiceNameResolver, and reflection is the fallback.
        if (StringUtils.isEqual(stringTable[21], name)) {
            service = servicesProvider.getMonitorService();
            if (flag == 0) {
                return (Service) service;
            }
        }
        if (StringUtils.isEqual(stringTable[23], name)) {
            service = servicesProvider.getManagementService();
            if (flag == 0) {
                return (Service) service;
            }
        }
        if (StringUtils.isEqual(stringTable[25], name)) {
            service = servicesProvider.getSnapshotService();
            if (flag == 0) {
                return (Service) service;
            }
        }
        if (StringUtils.isEqual(stringTable[22], name)) {
            return servicesProvider.getKernelService();
        }
        if (StringUtils.isEqual(stringTable[19], name)) {
            return (Service) servicesProvider.getInstrumentationContext();
        }
        service = ServiceNameResolver.resolveService(servicesProvider, name);
        if (service == null) {
            log.info(stringTable[20] + name + stringTable[24] + ClassNameHelper.describe(serviceClass));
            // Fallback for names that neither the fixed checks nor the resolver know: the loaded
            // class is instantiated reflectively.
            service = (Service) ReflectionUtil.newInstance(serviceClass);
        }
        return (Service) service;
    }

    private void validateDependencies(String name, ServiceDefinition definition) throws LifecycleException {
        int flag = DynamicRulesManager_Factory.controlFlag;
        // Each required dependency must not be among the secondary names, must be among the
        // primary names and must not require this service back; only that direct two-service cycle
        // is detected.
        for (String dependency : (Set<String>) (Set) definition.getIncludes()) {
            if (serviceRegistry.getSecondaryNames().contains(dependency)) {
                throw new LifecycleException(stringTable[4] + name + stringTable[5] + dependency + stringTable[10]);
            }
            if (!serviceRegistry.getPrimaryNames().contains(dependency)) {
                throw new LifecycleException(stringTable[6] + name + stringTable[7] + dependency + stringTable[11]);
            }
            if (serviceRegistry.findEntry(dependency).getIncludes().contains(name)) {
                throw new LifecycleException(stringTable[12] + name + stringTable[8] + dependency + stringTable[9]);
            }
            if (flag != 0) {
                break;
            }
        }
    }

    /**
     * True when every required service is started and every optional one is started or disabled.
     */
    private boolean dependenciesSatisfied(Set<String> required, Set<String> optional) {
        int flag = DynamicRulesManager_Factory.controlFlag;
        // A dependency counts as started when its name is a key of services, which startService
        // adds only after a successful start.
        Set<String> started = CollectionUtils.keySet(services);
        if (!started.containsAll(required)) {
            return false;
        }
        // A null optional set counts as satisfied; an empty one returns true on the first hasNext
        // check.
        if (optional != null) {
            Iterator<String> iterator = optional.iterator();
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
                String name = iterator.next();
                // An optional dependency that is neither started nor among the secondary names
                // keeps the service waiting for a later pass.
                if (!started.contains(name) && !serviceRegistry.getSecondaryNames().contains(name)) {
                    return false;
                }
            } while (flag == 0);
        }
        return true;
    }

    public void notifyAllServicesStarted() {
        int flag = DynamicRulesManager_Factory.controlFlag;
        // The LinkedHashMap yields the services in the order they were started, so this callback
        // reaches them in that order.
        for (Service service : services.values()) {
            if (log.isDebugEnabled()) {
                log.debug(stringTable[30] + service + "");
            }
            service.allServicesStarted();
            if (flag != 0) {
                break;
            }
        }
    }

    @Provides
    @Singleton
    public InstrumentationContext provideInstrumentationContext() {
        // The same registry object backs both InstrumentationContext and BciEngineService.
        return kernelServices.getBciEngineRegistry();
    }

    @Provides
    @Singleton
    public com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciEngineService getBciEngine() {
        return kernelServices.getBciEngineRegistry();
    }

    @Provides
    @Singleton
    public SnapshotService provideSnapshotService() {
        return kernelServices.getSnapshotService();
    }

    @Override
    public RuntimeState getRuntimeState() {
        return runtimeState;
    }

    public MetricSender getLifecycle() {
        return lifecycle;
    }

    @Override
    public IMetricAndEventReporter getMetricAndEventReporter() {
        return metricReporter;
    }

    @Override
    public IEndUserMonitoringDelegate getEndUserMonitoringDelegate() {
        return eumDelegate;
    }

    @Override
    public void registerObserver(Observer observer) {
        addObserver(observer);
    }

    public void unregisterObserver(Observer observer) {
        deleteObserver(observer);
    }

    /**
     * Requires a KernelManager to exist, since the constructor creates the list; callbacks run
     * later in insertion order.
     */
    public static void addStartupCallback(Initializable callback) {
        startupCallbacks.add(callback);
    }

    public static void runStartupCallbacks() {
        int flag = DynamicRulesManager_Factory.controlFlag;
        int index = 0;
        // The size is read on every iteration, so with controlFlag at zero a callback added during
        // the run is also run.
        while (index < startupCallbacks.size()) {
            startupCallbacks.get(index).initialize();
            index++;
            if (flag != 0) {
                break;
            }
        }
    }

    private void notifyStateChanged(boolean enabled) {
        // setChanged is required because Observable.notifyObservers does nothing unless the
        // changed flag is set; observers get Boolean.TRUE on enable and Boolean.FALSE on disable.
        setChanged();
        notifyObservers(Boolean.valueOf(enabled));
    }
}
