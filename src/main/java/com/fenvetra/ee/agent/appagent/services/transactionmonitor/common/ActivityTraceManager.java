/*
 * Keeps a count of active tracers for each target class name and installs instrumentation only
 * when a class's count goes from zero to one, removing it when the count falls back to zero.
 * startTracing and stopTracing share the activeCounts map, and the target type picks the path:
 * collection-method probes through collectionRules, instance-count probes through
 * instanceCountRules, target ids handed to the CacheMethodMonitor, or one method probe through
 * methodRules. The probe paths register a class-name MatchRule with the context's rule registry
 * before adding probes. applyTargets clears the class and instance-count registrars, unregisters
 * each custom-method target and passes every config's target id to the memory monitor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MatchRule;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.CacheMethodMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryInterceptor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.CaptureScope;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.FieldInterceptor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.ListInterceptor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.MemoryMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount.InstanceCountInterceptor;
import com.fenvetra.ee.controller.api.dto.ActivityTraceConfig;
import com.fenvetra.ee.controller.api.dto.ActivityTraceTargetType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityTraceManager {
    private final Logger logger = Logger.getLogger(STRINGS[2]);
    public final String label = STRINGS[3];
    /**
     * Number of active tracers for each target class name. stopTracing removes an entry when it
     * reaches 0, and startTracing treats an entry still at 0 the same as a missing one.
     */
    private final Map<String, AtomicInteger> activeCounts = new ConcurrentHashMap();
    /**
     * The four registrars are kept apart so each kind of probe can be reset and reapplied without
     * touching the probes held by the others; classRules is only ever reset and reapplied in this
     * class and never gets probes.
     */
    private final InstrumentationContext instrumentationContext;
    private final CacheMethodMonitor memoryMonitor;
    private final BciEngineRegistrar classRules;
    private final BciEngineRegistrar instanceCountRules;
    private final BciEngineRegistrar methodRules;
    private final BciEngineRegistrar collectionRules;

    // Message texts are stored encoded and decoded once at class load.
    private static final String[] STRINGS = {
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode("")
    };

    /**
     * Each character is XORed with a key chosen by its index modulo 5 from a five-key cycle, so
     * index 7 uses the case 2 key, 90. The result is interned so equal texts share one instance.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 125;
                    break;
                case 1:
                    key = 86;
                    break;
                case 2:
                    key = 90;
                    break;
                case 3:
                    key = 25;
                    break;
                default:
                    key = 123;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * All four registrars share this logger and the given instrumentation context, so all their
     * probes go through that one context.
     */
    public ActivityTraceManager(InstrumentationContext instrumentationContext, CacheMethodMonitor memoryMonitor) {
        this.instrumentationContext = instrumentationContext;
        this.memoryMonitor = memoryMonitor;
        this.classRules = new BciEngineRegistrar(this.logger, instrumentationContext);
        this.instanceCountRules = new BciEngineRegistrar(this.logger, instrumentationContext);
        this.methodRules = new BciEngineRegistrar(this.logger, instrumentationContext);
        this.collectionRules = new BciEngineRegistrar(this.logger, instrumentationContext);
    }

    /**
     * Adds one tracer for targetClass and installs instrumentation only on the first activation.
     * targetMethod is used only by the custom-method type and targetId only by the cache type.
     * Example: two calls for the same class install probes once, and the second call only raises
     * the count to 2.
     */
    public void startTracing(String targetClass, String targetMethod, ActivityTraceTargetType targetType, long targetId) {
        AtomicInteger count = this.activeCounts.get(targetClass);
        // Instrumentation is only installed when the first tracer for the class becomes active.
        boolean firstActivation;
        if (count != null) {
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(STRINGS[18] + targetClass + "");
            }
            firstActivation = count.get() == 0;
            count.incrementAndGet();
        } else {
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(STRINGS[17] + targetClass + "");
            }
            AtomicInteger newCount = new AtomicInteger(1);
            this.activeCounts.put(targetClass, newCount);
            firstActivation = true;
        }
        if (firstActivation) {
            // Types not listed here fall through to default and only change the count.
            switch (targetType) {
                case COLLECTION_ADD_ACCESSOR:
                case MAP_PUT_ACCESSOR: {
                    this.startCollectionTracking(targetClass);
                    break;
                }
                case CONSTRUCTOR_ACCESSOR: {
                    this.startInstanceCounting(targetClass);
                    break;
                }
                case CACHE_ACCESSOR: {
                    this.startMemoryTracking(Collections.singleton(targetId));
                    break;
                }
                case TRACE_CUSTOM_CLASS_NAME_METHOD: {
                    this.registerRule(targetClass, targetMethod);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Adds a class-name match to the rule registry, then resets methodRules and applies it with a
     * single MemoryInterceptor probe on the exactly matching method of targetClass.
     */
    private void registerRule(String targetClass, String targetMethod) {
        this.logger.info(STRINGS[21] + targetClass + "" + targetMethod + "");
        this.instrumentationContext.getRuleRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, targetClass)));
        ClassMatchRule2 addMemoryRule = new ClassMatchRule2(targetClass, new StringMatchSpec(StringMatchBootType.EQUALS, targetMethod));
        BciProbeHandle addMemoryProbe = new BciProbeHandle(addMemoryRule, MemoryInterceptor.class);
        addMemoryProbe.initialize();
        try {
            this.methodRules.reset();
            this.methodRules.addProbe(addMemoryProbe);
            this.methodRules.apply();
        }
        catch (InstrumentationException ie) {
            ie.log(this.logger, this.getClass().getSimpleName() + STRINGS[20]);
        }
    }

    /**
     * Reapplies methodRules after a reset with no probe added, then removes the class-name match.
     * The removal runs even if apply failed, because the catch only logs.
     */
    private void unregisterRule(String targetClass) {
        this.logger.info(STRINGS[1] + targetClass + "");
        try {
            this.methodRules.reset();
            this.methodRules.apply();
        }
        catch (InstrumentationException ie) {
            ie.log(this.logger, this.getClass().getSimpleName() + STRINGS[0]);
        }
        this.instrumentationContext.getRuleRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, targetClass)));
    }

    private void startMemoryTracking(Set<Long> targetIds) {
        this.memoryMonitor.removeInstrumentation(targetIds);
    }

    private void stopMemoryTracking(Set<Long> targetIds) {
        this.memoryMonitor.addInstrumentation(targetIds);
    }

    /**
     * Resets and reapplies classRules. No probe is ever added to it here, so this only clears it.
     */
    public void clearClassRules() {
        try {
            this.classRules.reset();
            this.classRules.apply();
        }
        catch (InstrumentationException ie) {
            ie.log(this.logger, this.getClass().getSimpleName() + STRINGS[19]);
        }
    }

    /**
     * Clears the instance-count probes but leaves the class-name matches that
     * startInstanceCounting added to the rule registry, and leaves activeCounts unchanged.
     */
    public void clearInstanceCountRules() {
        try {
            this.instanceCountRules.reset();
            this.instanceCountRules.apply();
        }
        catch (InstrumentationException ie) {
            ie.log(this.logger, this.getClass().getSimpleName() + STRINGS[9]);
        }
    }

    /**
     * Makes the same memory-monitor call as stopMemoryTracking, but for a whole set of ids at
     * once.
     */
    public void removeMemoryTracking(Set<Long> activityTraceIds) {
        this.memoryMonitor.addInstrumentation(activityTraceIds);
    }

    /**
     * activeCounts is left unchanged here, so a later startTracing for a class that still has a
     * count will not reinstall probes. An empty set still clears both registrars and passes an
     * empty id set.
     */
    public void applyTargets(Set<ActivityTraceConfig> activityTraceConfigs) {
        this.clearClassRules();
        this.clearInstanceCountRules();
        // Ids are collected from configs of every type, and duplicate ids collapse into one entry.
        HashSet<Long> result = new HashSet<Long>(activityTraceConfigs.size());
        for (ActivityTraceConfig config : activityTraceConfigs) {
            result.add(config.getTargetId());
            // Only custom-method targets need their class unregistered; the other types are
            // covered by the clears above or by the id set.
            if (config.getTargetType() != ActivityTraceTargetType.TRACE_CUSTOM_CLASS_NAME_METHOD) continue;
            this.unregisterRule(config.getClassName());
        }
        this.removeMemoryTracking(result);
    }

    /**
     * Lowers the count for targetClass and tears down only when it reaches 0, removing the entry
     * so the next startTracing counts as a first activation. A class with no entry is ignored. The
     * teardown follows the targetType passed here, not the one used at start, so a different type
     * tears down a different kind of instrumentation.
     */
    public void stopTracing(String targetClass, ActivityTraceTargetType targetType, long targetId) {
        AtomicInteger count = this.activeCounts.get(targetClass);
        if (count == null) {
            if (this.logger.isDebugEnabled()) {
                this.logger.warn(STRINGS[7] + targetClass + "");
            }
            return;
        }
        // Example: with a count of 2, one call leaves 1 and nothing is torn down; a second call
        // reaches 0 and runs the switch.
        int result = count.decrementAndGet();
        if (result == 0) {
            this.activeCounts.remove(targetClass);
            if (this.logger.isDebugEnabled()) {
                this.logger.debug(STRINGS[8] + targetClass + "");
            }
            switch (targetType) {
                case CACHE_ACCESSOR: {
                    this.stopMemoryTracking(Collections.singleton(targetId));
                    break;
                }
                case CONSTRUCTOR_ACCESSOR: {
                    this.stopInstanceCounting(targetClass);
                    break;
                }
                case MAP_PUT_ACCESSOR: 
                case COLLECTION_ADD_ACCESSOR: {
                    this.noOp();
                    break;
                }
                case TRACE_CUSTOM_CLASS_NAME_METHOD: {
                    this.unregisterRule(targetClass);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    private void noOp() {
    }

    /**
     * Works only for a class that is already loaded. It finds the Class, builds probes for the
     * method names given by a CaptureScope and reapplies collectionRules with them.
     * MemoryMonitor.enabled selects FieldInterceptor over ListInterceptor. If the class is not
     * loaded, an error is logged and nothing is instrumented, even though startTracing has already
     * counted the class.
     */
    private void startCollectionTracking(String targetClass) {
        this.logger.info(STRINGS[6] + targetClass + "");
        Class type = this.findLoadedClass(targetClass);
        if (null != type) {
            Class interceptorClass = MemoryMonitor.enabled ? FieldInterceptor.class : ListInterceptor.class;
            List probes = this.collectMatchingMethods(type, new CaptureScope(true, true), interceptorClass);
            try {
                // The registrar is reset before the new probes are added, and all of them are
                // applied in a single apply call.
                this.collectionRules.reset();
                for (int i = 0; i < probes.size(); ++i) {
                    BciProbeHandle probe = (BciProbeHandle)probes.get(i);
                    this.collectionRules.addProbe(probe);
                }
                this.collectionRules.apply();
            }
            catch (InstrumentationException ie) {
                ie.log(this.logger, this.getClass().getSimpleName() + STRINGS[5]);
            }
        } else {
            this.logger.error("" + targetClass + STRINGS[4]);
        }
    }

    /**
     * Scans every class the Instrumentation reports as loaded and returns the first whose name
     * equals className exactly. If several class loaders load the same name, the first one in the
     * array is returned. Returns null when there is no match or no array.
     */
    private Class findLoadedClass(String className) {
        Class[] classes = this.instrumentationContext.getInstrumentation().getAllLoadedClasses();
        if (null != classes) {
            for (Class type : classes) {
                if (!type.getName().equals(className)) continue;
                return type;
            }
        }
        return null;
    }

    /**
     * Walks from type up through its superclasses. A method name is removed from the set when it
     * is first found, so the most-derived declaration wins and any later method with the same name
     * is skipped, overloads in the same class included. For each match, the declaring class is
     * registered with the rule registry and an initialized probe is built for that class and
     * method name.
     */
    private List<BciProbeHandle> collectMatchingMethods(Class type, CaptureScope scope, Class<? extends AMethodInterceptor> interceptRule) {
        HashSet fields = scope.getMethodNames();
        ArrayList<BciProbeHandle> handleArray = new ArrayList<BciProbeHandle>();
        Class<?> clazz = type;
        // The walk ends when getSuperclass returns null above Object, or earlier once every
        // requested name has been found.
        while (null != clazz && !fields.isEmpty()) {
            Method[] methods = clazz.getDeclaredMethods();
            if (null != methods) {
                for (Method m : methods) {
                    if (!fields.remove(m.getName())) continue;
                    this.instrumentationContext.getRuleRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, clazz.getName())));
                    ClassMatchRule2 rule = new ClassMatchRule2(clazz.getName(), new String[]{m.getName()});
                    BciProbeHandle handle = new BciProbeHandle(rule, interceptRule);
                    handle.initialize();
                    handleArray.add(handle);
                    this.logger.info(STRINGS[13] + handle + "");
                }
            }
            clazz = clazz.getSuperclass();
        }
        return handleArray;
    }

    /**
     * Registers the class-name match outside the try, so the match stays even if applying the
     * probe fails. Then resets instanceCountRules and installs one InstanceCountInterceptor probe
     * on the method of className whose name exactly matches STRINGS[10].
     */
    private void startInstanceCounting(String className) {
        this.logger.info(STRINGS[11] + className + "");
        this.instrumentationContext.getRuleRegistry().addRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className)));
        try {
            this.instanceCountRules.reset();
            ClassMatchRule2 addMemoryRule = new ClassMatchRule2(className, new StringMatchSpec(StringMatchBootType.EQUALS, STRINGS[10]));
            BciProbeHandle addMemoryProbe = new BciProbeHandle(addMemoryRule, InstanceCountInterceptor.class);
            addMemoryProbe.initialize();
            this.instanceCountRules.addProbe(addMemoryProbe);
            this.instanceCountRules.apply();
        }
        catch (InstrumentationException ie) {
            ie.log(this.logger, this.getClass().getSimpleName() + STRINGS[12]);
        }
    }

    /**
     * Unlike the other teardowns, this calls beginUpdate rather than reset. It passes removeProbe
     * a newly built probe for the same class and method, because no handle from
     * startInstanceCounting is kept. The registry match is removed only if apply succeeds, since
     * the removal sits inside the try.
     */
    private void stopInstanceCounting(String targetClass) {
        this.logger.info(STRINGS[16] + targetClass + "");
        try {
            this.instanceCountRules.beginUpdate();
            ClassMatchRule2 removeMemoryRule = new ClassMatchRule2(targetClass, new StringMatchSpec(StringMatchBootType.EQUALS, STRINGS[14]));
            BciProbeHandle removeMemoryProbe = new BciProbeHandle(removeMemoryRule, InstanceCountInterceptor.class);
            removeMemoryProbe.initialize();
            this.instanceCountRules.removeProbe(removeMemoryProbe);
            this.instanceCountRules.apply();
            this.instrumentationContext.getRuleRegistry().removeRule(new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, targetClass)));
        }
        catch (InstrumentationException ie) {
            ie.log(this.logger, this.getClass().getSimpleName() + STRINGS[15]);
        }
    }
}
