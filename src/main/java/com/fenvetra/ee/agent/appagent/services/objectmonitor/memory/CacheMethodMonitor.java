/*
 * Resolves which class declares each configured cache get and set method for monitored objects,
 * then turns those methods into bytecode probes. trackObject finds a CustomCacheConfiguration for
 * an object, either from its memory entry or from configuration points on the probe that fired.
 * applyCacheConfiguration then writes the resolved class name into each POJOMethodDefinition in
 * place. addInstrumentation and removeInstrumentation later read those class names to build probe
 * handles bound to GetInterceptor or SetInterceptor, register or drop them, and retransform the
 * classes. Resolution must therefore run before instrumentation, and definitions left with a null
 * class name are skipped. seenClasses limits resolution to once per class until clearCache.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MatchRule;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.ConfigurationInfo;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigRegistry;
import com.fenvetra.ee.controller.api.dto.memory.CustomCacheConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * One instance owns the per-class seen set, and the two interceptors bound in the constructor each
 * hold a reference back to it.
 */
public class CacheMethodMonitor {

    private static final Logger logger = Logger.getLogger("agent.services.objectmonitor.memory.CacheMethodMonitor");

    /**
     * Supplies the probe registry (probe lookup by index, handle and rule registration) and class
     * retransformation.
     */
    private final InstrumentationContext bciContext;

    /**
     * Used to map object ids to memory entry ids in addInstrumentation and removeInstrumentation;
     * captured once at construction.
     */
    private MemoryMonitor2 objectIdMap;
    // Classes whose cache configuration has already been applied
    private ConcurrentMap<Class, Object> seenClasses = new ConcurrentHashMap<Class, Object>(1);
    /**
     * Shared placeholder value: only whether a key is present in seenClasses matters.
     */
    private static Object marker = new Object();

    public CacheMethodMonitor(InstrumentationContext bciContext) {
        this.bciContext = bciContext;
        objectIdMap = ObjectMonitorHub.getMemoryMonitor();

        // Registers one GetInterceptor and one SetInterceptor, each built with this monitor, with
        // the fast interceptor registry.
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new GetInterceptor(this));
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new SetInterceptor(this));
    }

    /** Applies the cache configuration for the object's class the first time the class is seen */
    public void trackObject(Object object, int i) {
        Class type = object.getClass();

        // quick check for a previously seen type
        if (checkAndMarkClass(type)) {
            return;
        }
        // Possibly a new type for this loader, check the object map

        Long id = ObjectMonitorHub.getMemoryMonitor().getObjectId(object);
        // If id exists, then apply the config for the id
        if (null != id) {
            // Two-step lookup: object id to memory entry id, then entry id to its registered
            // configuration. A missing link at either step applies nothing.
            Long entryId = ObjectMonitorHub.getMemoryMonitor().getMemoryEntryId(id);
            ConfigurationInfo info = null == entryId ? null : MonitorConfigRegistry.getConfiguration(entryId);
            if (null != info) {
                applyCacheConfiguration(info.getCacheConfiguration(), object.getClass());
            }
            // A known object id ends the search even when no configuration was found; probe
            // handles are consulted only for objects without an id.
            return;
        }
        // if the id doesn't exist, then look at the probe associated with this object

        BciProbeHandle[] handles = bciContext.getProbeRegistry().getProbe(i).getProbeHandles();
        // There may be multiple probe handles; only the configuration points are processed
        for (BciProbeHandle handle : handles) {
            BciPoint point = handle.getPoint();
            if (point instanceof ConfigurationPoint) {
                applyCacheConfiguration(((ConfigurationPoint) point).getCacheConfiguration(), object.getClass());
            }
        }
    }

    /** Sets the class names of the get/setToCacheMethods of the configuration.
     * They are resolved by finding the methods on the specified class or its superclasses. */
    public void applyCacheConfiguration(CustomCacheConfiguration configuration, Class objectClass) {
        // Both arrays go straight into for-each loops in resolveMethods, so a null array throws
        // NullPointerException.
        POJOMethodDefinition[] getMethods = configuration.getGetFromCacheMethods();
        POJOMethodDefinition[] setMethods = configuration.getSetToCacheMethods();
        resolveMethods(objectClass, getMethods);
        resolveMethods(objectClass, setMethods);
    }

    /** Resolve class names for specified methods
     */
    private void resolveMethods(Class type, POJOMethodDefinition[] methods) {
        // To resolve methods, the exact parameter types are needed, which can only be obtained through a Class.
        Class[] params;
        // Each definition is updated in place: setClassName receives the resolved class name or
        // null.
        for (POJOMethodDefinition method : methods) {
            // Null parameter types mean a lookup with no arguments.
            params = new Class[0];
            String[] paramTypes = method.getMethodParameterTypes();
            if (null != paramTypes) {
                params = new Class[paramTypes.length];
                int i = 0;
                for (String className : paramTypes) {
                    try {
                        // Primitive names cannot be loaded through a class loader, so each of the
                        // eight is mapped to its class literal; any other name is loaded as a
                        // class.
                        if (className.equals("int")) {
                            params[i++] = int.class;
                        }
                        else if (className.equals("long")) {
                            params[i++] = long.class;
                        }
                        else if (className.equals("double")) {
                            params[i++] = double.class;
                        }
                        else if (className.equals("boolean")) {
                            params[i++] = boolean.class;
                        }
                        else if (className.equals("float")) {
                            params[i++] = float.class;
                        }
                        else if (className.equals("byte")) {
                            params[i++] = byte.class;
                        }
                        else if (className.equals("short")) {
                            params[i++] = short.class;
                        }
                        else if (className.equals("char")) {
                            params[i++] = char.class;
                        }
                        else {
                            // Parameter classes come from the object's own loader, so they are the
                            // same Class objects the method signature uses in that loader.
                            ClassLoader loader = type.getClassLoader();
                            // null loader means boot or bootstrap
                            if (null != loader) {
                                params[i++] = loader.loadClass(className);
                            } else {
                                // Class.forName with one argument uses the loader of
                                // CacheMethodMonitor itself.
                                params[i++] = Class.forName(className);
                            }
                        }

                    } catch (ClassNotFoundException e) {
                        // A failed load is logged and the next parameter name is tried.
                        logger.warn(_s0+e);
                    }
                }
            }
            // Search the class and superclasses for a matching method
            Method matchingMethod = null;
            // getMethod already sees inherited public methods. For a public method declared on
            // Base and an object of subclass Sub, the first iteration succeeds and the class name
            // recorded is Sub.
            Class searchType = type;
            while (null != searchType) {
                try {
                    matchingMethod = searchType.getMethod(method.getMethodName(), params);
                    method.setClassName(searchType.getName());
                    break;
                } catch (NoSuchMethodException e) {
                    searchType = searchType.getSuperclass();
                }
            }
            // No class in the chain has the method, so the class name is cleared and
            // instrumentation skips this definition.
            if (null == matchingMethod) {
                logger.warn(_s1+method.getMethodName());
                method.setClassName(null);
            }
        }
    }

    /** Returns true if the class was already seen, otherwise marks it as seen and returns false */
    private boolean checkAndMarkClass(Class type) {
        // The plain get is a cheap fast path; putIfAbsent settles races, so when two threads meet
        // a new class at once only one gets false and applies the configuration.
        if (null == seenClasses.get(type)) {
            return seenClasses.putIfAbsent(type, marker) != null;
        }
        return true;
    }

    /** Clear all cached data */
    public void clearCache() {
        // After this, every class is resolved again on its next trackObject call.
        seenClasses.clear();
    }

    /** Add instrumentation to the cache methods of these object ids */
    public void addInstrumentation(Set<Long> objectIds) {
        // classList is a list, so a class named by several methods appears once per method.
        List classList = new ArrayList();
        Set probes = new HashSet();
        Set rules = new HashSet();
        for (Long oid : objectIds) {
            // Ids with no memory entry or no configuration are skipped silently.
            Long id = objectIdMap.getMemoryEntryId(oid);
            if (null != id) {
                ConfigurationInfo info = MonitorConfigRegistry.getConfiguration(id);
                if (null != info) {
                    CustomCacheConfiguration config = info.getCacheConfiguration();
                    POJOMethodDefinition[] getMethods = config.getGetFromCacheMethods();
                    for (POJOMethodDefinition method : getMethods) {
                        String className = method.getClassName();
                        if (null != className) {
                            classList.add(className);
                            // Each resolved get method yields an enabled probe keyed on the exact
                            // class name and exact method name and routed to GetInterceptor, plus
                            // an exact class-name match rule.
                            ClassMatchRule2 cmp = new ClassMatchRule2(className, new StringMatchSpec(StringMatchBootType.EQUALS, method.getMethodName()));
                            BciProbeHandle handle = new BciProbeHandle(cmp, GetInterceptor.class);
                            handle.enable();
                            probes.add(handle);
                            MatchRule mr = new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className));
                            rules.add(mr);
                        }
                    }
                    // Set methods are handled the same way but routed to SetInterceptor.
                    POJOMethodDefinition[] setMethods = config.getSetToCacheMethods();
                    for (POJOMethodDefinition method : setMethods) {
                        String className = method.getClassName();
                        if (null != className) {
                            classList.add(className);
                            ClassMatchRule2 cmp = new ClassMatchRule2(className, new StringMatchSpec(StringMatchBootType.EQUALS, method.getMethodName()));
                            BciProbeHandle handle = new BciProbeHandle(cmp, SetInterceptor.class);
                            handle.enable();
                            probes.add(handle);
                            MatchRule mr = new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className));
                            rules.add(mr);
                        }
                    }
                }
            }
        }
        try {
            // Order: probe handles first, then retransformation of the collected classes, then the
            // class match rules.
            bciContext.getProbeRegistry().addProbeHandles(probes);
            bciContext.retransformClasses((String[]) classList.toArray(new String[classList.size()]));
            bciContext.getProbeRegistry().addMatchRules(rules);
            if (logger.isDebugEnabled()) {
                logger.debug(_s2);
                logger.debug(_s3+classList+"");
            }
        } catch (Exception e) {
            logger.warn(_s5+classList+"", e);
        }
    }

    /** Remove instrumentation from the cache methods of the specified objects */
    public void removeInstrumentation(Set<Long> objectIds) {
        // Rebuilds, from the current configuration, the same handles and rules addInstrumentation
        // creates for these ids, then drops them.
        List classList = new ArrayList();
        Set probes = new HashSet();
        Set rules = new HashSet();
        for (Long oid : objectIds) {
            Long id = objectIdMap.getMemoryEntryId(oid);
            if (null != id) {
                ConfigurationInfo info = MonitorConfigRegistry.getConfiguration(id);
                if (null != info) {
                    CustomCacheConfiguration config = info.getCacheConfiguration();
                    POJOMethodDefinition[] getMethods = config.getGetFromCacheMethods();
                    for (POJOMethodDefinition method : getMethods) {
                        String className = method.getClassName();
                        if (null != className) {
                            classList.add(className);
                            ClassMatchRule2 cmp = new ClassMatchRule2(className, new StringMatchSpec(StringMatchBootType.EQUALS, method.getMethodName()));
                            BciProbeHandle handle = new BciProbeHandle(cmp, GetInterceptor.class);
                            handle.enable();
                            probes.add(handle);
                            MatchRule mr = new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className));
                            rules.add(mr);
                        }
                    }
                    POJOMethodDefinition[] setMethods = config.getSetToCacheMethods();
                    for (POJOMethodDefinition method : setMethods) {
                        String className = method.getClassName();
                        if (null != className) {
                            classList.add(className);
                            ClassMatchRule2 cmp = new ClassMatchRule2(className, new StringMatchSpec(StringMatchBootType.EQUALS, method.getMethodName()));
                            BciProbeHandle handle = new BciProbeHandle(cmp, SetInterceptor.class);
                            handle.enable();
                            probes.add(handle);
                            MatchRule mr = new MatchRule(new StringMatchSpec(StringMatchBootType.EQUALS, className));
                            rules.add(mr);
                        }
                    }
                }
            }
        }
        try {
            // Reverse order from addInstrumentation: match rules and probe handles are removed
            // before the classes are retransformed.
            bciContext.getProbeRegistry().removeMatchRules(rules);
            bciContext.getProbeRegistry().removeProbeHandles(probes);
            bciContext.retransformClasses((String[]) classList.toArray(new String[classList.size()]));
            if (logger.isDebugEnabled()) {
                logger.debug(_s6);
                logger.debug(_s7+classList+"");
            }
        } catch (Exception e) {
            // Failures are logged with the class list and not rethrown.
            logger.warn(_s9+classList+"", e);
        }
    }

	/**
	 * Message constants for the warn and debug log calls above.
	 */
	private static final String _s0 = "XGMwNl8tMTtnU2teYiUkNSRFcE44ESNnR1ZOT11pVldLWEI5JTBcPTx8TmJZW2xuPE5OUUFfayhIWzRbOTxiV2QhREkwPDcwJHJST0hJUzg4VGBQPkA=".intern();


	private static final String _s1 = "XGMwNl8tMTtnU2teYiUkNSRFcE44ESNnR1ZOT11pVldLWEI5JTBcPTx8TmJZW2xuPE5OUUFfayhIWzRbOTxiV2dmSW9aST5KVzBdNGVyUDxjWkppPVxCVEw=".intern();


	private static final String _s2 = "XGMwNl8tMTtnU2teYiUkNSRFcE44ESNnR1ZOT11pVldLWEI5JTBcPTx8TmJZW2xuPE5OUUFfayhIWzRbOTxiV15gRWVbTlNPR0Q6RVNbWzY2KG1canBBTlVYa1AzJCU2NyZnJl8hOGQ5".intern();


	private static final String _s3 = "XGMwNl8rZQboM0hgZtZtDKWBgE78XDEtP6VHT93gGyxUTBR1RBRlGHs5EsUMH1fcWQ1ODYYkejlMBdAnVKakH92tC3ZdAnuGO7KeAxmDMj2ka1vFDUu1QO5+WB9omAWbhTQYGHdiGlnFTbLhWdqeXyILWO4e".intern();


	private static final String _s5 = "XGMwNl8tMTtnU2teYiUkNSRFcE44ESNnR1ZOT11pVldLWEI5JTBcPTx8TmJZW2xuPE5OUUFfayhIWzRbOTxiV2RoU0hSP1wuVV5OOkAwVzhjQmhqZWdDIzA2XTw=".intern();


	private static final String _s6 = "XGMwNl8tMTtnU2teYiUkNSRFcE44ESNnR1ZOT11pVldLWEI5JTBcPTx8TmJZW2xuPE5OUUFfayhIWzRbOTxiV15gRWVbTl06MkM2Ul0yO2RSRzlqMS1cJj9rRy0pLlhNUz41";


	private static final String _s7 = "XGMwNl8tMTtnU2teYiUkNSRFcE44ESNnR1ZOT11pVldLWEI5JTBcPTx8TmJZW2xuPE5OUUFfayhIWzRbOTxiV19dX0FoRjpMN6plKTkpc19IXiRlXGVhVz9zWVM=".intern();


	private static final String _s9 = "XGMwNl8tMTtnU2teYiUkNSRFcE44ESNnR1ZOT11pVldLWEI5JTBcPTx8TmJZW2xuPE5OUUFfayhIWzRbOTxiV2NQVDxCVklJKVk3SE1GR2A/bzo6UFo=".intern();

	

}
