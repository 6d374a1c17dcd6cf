/*
 * Installs one class transformer that shares the engine's rule registry, and retransforms already
 * loaded classes when the rules change. The engine moves between STARTING and READY. While it is
 * not READY, refresh and retransform do nothing, so rules registered early only reach loaded
 * classes once start or allServicesStarted calls refresh. A refresh first collects the covered
 * loaded classes into prepared, then retransforms that batch in a single JVM call. Most of the
 * getters return the same registry object under different interfaces.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.BaseMethodInterceptorDelegatorBoot;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciEngineListener;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassDescriptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationService;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorEngine;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.Retransformer;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleListenerRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRules;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import java.lang.instrument.Instrumentation;
import java.lang.instrument.UnmodifiableClassException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The BCI engine: holds the registry of class rules and probes, watches class loading through
 * its transformer, and retransforms loaded classes when the rules change.
 */
public class BCIEngine implements InstrumentationService, InstrumentationManager, InterceptorEngine, BciEngineService,
        Retransformer, RuleManager, com.fenvetra.ee.agent.appagent.kernel.spi.Service {
    /**
     * Only start sets READY; stop sets STARTING again.
     */
    private static final int STARTING = 0;
    private static final int READY = 1;

    private final ConfigurationApi config;
    private final Instrumentation instrumentation;
    private final DynamicRules dynamicRules;
    private final IConfigManager configManager;
    private final RuleRegistry registry = new RuleRegistry();
    /**
     * The transformer reads this same registry, so a rule added to it applies to the next class
     * load without another step.
     */
    private final BciClassTransformer transformer = new BciClassTransformer(registry);
    private final List<BciEngineListener> listeners = new ArrayList<BciEngineListener>();
    private final RuleListenerRegistry ruleListenerRegistry = new RuleListenerRegistry();
    private volatile int state = STARTING;
    private volatile Class<?>[] prepared;

    public BCIEngine(ConfigurationApi config, Instrumentation instrumentation, DynamicRules dynamicRules,
                     IConfigManager configManager) {
        this.config = config;
        this.instrumentation = instrumentation;
        this.dynamicRules = dynamicRules;
        this.configManager = configManager;
        // the engine's counters (class loads, transformations, timings) go to the agent's metrics
        addListener(new com.fenvetra.ee.agent.appagent.services.bcimetrics.BciEngineMetricsReporter());
    }

    /** Installs the engine's transformer; from now on loaded classes are matched against the probes. */
    public synchronized void start() {
        // Calling start a second time does nothing; in particular it does not refresh again.
        if (state == READY) {
            return;
        }
        if (instrumentation == null) {
            throw new BCIEngineException("no instrumentation");
        }
        // The transformer is registered as retransform-capable only when the JVM supports
        // retransformation.
        instrumentation.addTransformer(transformer, instrumentation.isRetransformClassesSupported());
        state = READY;
        // The state must already be READY here, because refresh returns early in any other state.
        refresh();
    }

    public synchronized void stop() {
        if (instrumentation != null) {
            instrumentation.removeTransformer(transformer);
        }
        // Once stopped, shouldDeferRetransform is true, so later retransform requests return
        // without doing anything.
        state = STARTING;
    }

    // The kernel starts the engine as one of its services (KernelManager.createService/startService);
    // the engine takes nothing from the kernel's service context.
    public void setServiceContext(com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext serviceContext) {
    }

    /** The engine reads its settings from the agent configuration it was built with. */
    public void configure(com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData configData) {
    }

    /** The rules the other services registered while starting now apply to the classes already loaded. */
    public void allServicesStarted() {
        refresh();
    }

    public void addListener(BciEngineListener listener) {
        listeners.add(listener);
        // The engine's own list receives the failed-retransform counts; registering with the
        // transformer as well passes it the transformer's events.
        transformer.addListener(listener);
    }

    public BciClassTransformer getTransformer() {
        return transformer;
    }

    public ConfigurationApi getConfig() {
        return config;
    }

    public IConfigManager getConfigManager() {
        return configManager;
    }

    public boolean isStarting() {
        return state == STARTING;
    }

    public boolean isReady() {
        return state == READY;
    }

    public RuleRegistry getProbeRegistry() {
        return registry;
    }

    public RuleRegistry getRuleRegistry() {
        return registry;
    }

    public RuleRegistry getClassMatchRegistry() {
        return registry;
    }

    public RuleRegistry getRuleSet() {
        return registry;
    }

    public RuleRegistry getRules() {
        return registry;
    }

    public InterceptorRegistry getInterceptorRegistry() {
        return registry;
    }

    public RuleListenerRegistry getRuleListenerRegistry() {
        return ruleListenerRegistry;
    }

    public Retransformer getRetransformer() {
        return this;
    }

    public RuleManager getRuleManager() {
        return this;
    }

    public Instrumentation getInstrumentation() {
        return instrumentation;
    }

    /**
     * A retransform is skipped for as long as the engine is not READY.
     */
    public boolean shouldDeferRetransform() {
        return !isReady();
    }

    public void retransform(String[] classNames) {
        // Names may use internal or dotted form; for example "java/util/List" becomes
        // "java.util.List" so it can match Class.getName.
        Set<String> names = new HashSet<String>();
        for (String name : classNames) {
            names.add(name.replace('/', '.'));
        }
        List<Class<?>> classes = new ArrayList<Class<?>>();
        // Every loaded class is scanned, and classes with the same name from different loaders are
        // all included.
        for (Class<?> c : instrumentation.getAllLoadedClasses()) {
            if (names.contains(c.getName()) && instrumentation.isModifiableClass(c)) {
                classes.add(c);
            }
        }
        retransform(classes.toArray(new Class<?>[0]));
    }

    public void retransformClasses(String[] classNames) {
        retransform(classNames);
    }

    /** Collects the loaded classes the current rules cover. */
    public void prepareRetransform() {
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (Class<?> c : instrumentation.getAllLoadedClasses()) {
            // Array and primitive classes cannot be retransformed, and classes the JVM reports as
            // unmodifiable would make the whole batch fail, so all of them are skipped.
            if (c.isArray() || c.isPrimitive() || !instrumentation.isModifiableClass(c)) {
                continue;
            }
            // The transformer records instrumented methods under the slash-separated internal
            // name.
            String internal = c.getName().replace('.', '/');
            // A class qualifies by any one of three tests: its name matches a rule, the
            // transformer has already instrumented methods in it, or probes cover it. The second
            // test also brings in classes that no current rule matches.
            if (registry.matchesClass(c.getName()) || !transformer.getInstrumentedMethods(internal).isEmpty()
                    || coveredByProbes(c)) {
                classes.add(c);
            }
        }
        prepared = classes.toArray(new Class<?>[0]);
    }

    private boolean coveredByProbes(Class<?> c) {
        // Any Throwable raised while building the descriptor or doing the lookup counts as "not
        // covered", so a single class cannot stop the scan.
        try {
            return registry.hasProbesFor(ClassDescriptor.of(c));
        } catch (Throwable t) {
            return false;
        }
    }

    public void retransform() {
        // The batch is taken and cleared before use, so one prepared batch is retransformed at
        // most once.
        Class<?>[] classes = prepared;
        prepared = null;
        if (classes != null) {
            retransform(classes);
        }
    }

    private void retransform(Class<?>[] classes) {
        // Returns silently for an empty batch, while the engine is not READY, or when the JVM
        // cannot retransform.
        if (classes.length == 0 || shouldDeferRetransform() || !instrumentation.isRetransformClassesSupported()) {
            return;
        }
        try {
            instrumentation.retransformClasses(classes);
        } catch (UnmodifiableClassException e) {
            for (BciEngineListener l : listeners) {
                l.recordFailedRetransformRequests(1);
            }
            throw new BciEngineException(Arrays.toString(classes), e);
        }
    }

    /** Re-applies the current rules to the loaded classes they cover. */
    public void refresh() {
        // Does nothing before start; allServicesStarted and start both call it again once the
        // engine is READY.
        if (!isReady()) {
            return;
        }
        prepareRetransform();
        retransform();
    }

    public boolean isDynamicInstrumentationDisabled() {
        // Dynamic instrumentation counts as disabled only when the engine was built without
        // DynamicRules.
        return dynamicRules == null;
    }

    public boolean isRetransformDisabled() {
        return instrumentation == null || !instrumentation.isRetransformClassesSupported();
    }

    public void reloadRules() {
        refresh();
    }

    public void reload() {
        refresh();
    }

    public void applyRules() {
        refresh();
    }

    public void hotDisable() {
        // No classes are retransformed here, so code already instrumented stays in place; the
        // transformer and the static delegator are switched off instead.
        transformer.setEnabled(false);
        BaseMethodInterceptorDelegatorBoot.disable();
    }

    public void hotEnable() {
        transformer.setEnabled(true);
        BaseMethodInterceptorDelegatorBoot.enable();
    }
}
