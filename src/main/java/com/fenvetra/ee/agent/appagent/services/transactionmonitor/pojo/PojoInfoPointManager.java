/*
 * Keeps the BCI engine's info-point probes in step with a collection of configs. The constructor
 * binds an InfoPointInterceptor to the fast interceptor registry. Each updateConfigs call opens a
 * registrar cycle and indexes the already active probes by their MethodTracePoint. It then
 * registers a probe for every config without a JSON definition, letting reconcileRegistration
 * decide whether a new probe is kept or an existing point is updated in place. Index entries still
 * left at the end are unregistered before commit.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.classpath.util.MethodDefinitionMapper;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InterceptionRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MatchRule;
import com.fenvetra.ee.controller.api.dto.InfoPointGathererConfig;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registers the POJO info points with the BCI engine.
 */
@Singleton
public class PojoInfoPointManager {
    /*
     * This is the underlying Bci engine
     */
    private final InstrumentationContext bciEngine;
    private final BciEngineRegistrar pojoRegistry;

    /**
     * This is true from construction until the first commit succeeds. It picks begin() for the
     * first cycle and sweep() for later ones.
     */
    private boolean initialized;

    private final AgentSession lifeCycleManager;
    /**
     * These are log messages. Index 0 is a String.format pattern that takes the throwable, and
     * index 1 is a suffix appended to the class name.
     */
    private static final String[] m = {
            decode(""),
            decode("")
    };

    @Inject
    public PojoInfoPointManager(InstrumentationContext bciEngine, AgentKernelContext kernelContext) {
        this.bciEngine = bciEngine;
        // The static logger is already set by class initialization here, even though its
        // declaration comes later in the file.
        this.pojoRegistry = new BciEngineRegistrar(logger, bciEngine);
        this.lifeCycleManager = kernelContext.getLifeCycleManager();

        // This runs on every construction, binding a new InfoPointInterceptor instance each time.
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new InfoPointInterceptor());
        this.initialized = true;

    }


    public void updateConfigs(Collection<InfoPointGathererConfig> infoPoints) {

        try {
            if (initialized) {
                pojoRegistry.begin();
            } else {
                pojoRegistry.sweep();
            }

            // The snapshot is taken before any new registration, so it holds only probes from
            // earlier cycles.
            Map<MethodTracePoint, BciProbeHandle> existingPointsByPoint = indexByPojo(pojoRegistry.getActiveHandles());

            for (InfoPointGathererConfig def: infoPoints) {
                // Configs with a JSON definition get no probe here, so a matching earlier probe
                // stays in the index and is unregistered.
                if (def.getJsonDefinition() == null) {
                    MethodTracePoint methodTracePoint = new MethodTracePoint(String.valueOf(def.getId()));
                    methodTracePoint.setMatchName(def.getName());
                    methodTracePoint.setMethodDefinition(def.getMethodDefinition());

                    methodTracePoint.setMetricDefinitions(def.getMetricDefinitions());

                    InterceptionRule pojoInfoPoint = InterceptionRule.create(
                            MethodDefinitionMapper.toBootMethodDefinition(def.getMethodDefinition()),
                            InfoPointInterceptor.class.getName());
                    pojoInfoPoint.setPoint(methodTracePoint);

                    String className = def.getMethodDefinition().getClassName();
                    if (bciEngine.getRules().hasClassRule(className)) {
                        bciEngine.getRules().addRule(new MatchRule(
                                new StringMatchSpec(StringMatchBootType.EQUALS, className)));

                    }
                    BciProbeHandle probeHandle = this.pojoRegistry.register(pojoInfoPoint);
                    // True means the point is new, so its probe is retained and the point observes
                    // the session. False means an existing point took the new definition in place,
                    // so the new handle is neither retained nor observed.
                    if (reconcileRegistration(probeHandle, existingPointsByPoint)) {
                        /*
                         * Skipped when an existing point was updated in place instead.
                         */
                        this.pojoRegistry.retain(probeHandle);
                        addObserver(methodTracePoint);
                    }
                }
            }

            // This also removes earlier probes whose point matched a config with an unchanged
            // definition; for those, the fresh handle was retained above.
            for (BciProbeHandle handle: existingPointsByPoint.values()) {
                pojoRegistry.unregister(handle);
            }
            pojoRegistry.commit();
            // This is reached only when commit did not throw, so after a failed cycle the next
            // call still takes the begin() path.
            initialized = false;

            // After commit, registerPoint is called on each point whose earlier handle was just
            // unregistered.
            for (MethodTracePoint point: existingPointsByPoint.keySet()) {
                point.registerPoint();
            }

        } catch (InstrumentationException e) {
            // An InstrumentationException is logged rather than rethrown, and no step after the
            // failing one runs.
            e.log(logger, this.getClass().getSimpleName() + m[1]);
        }

    }



    /**
     * For each of the currently active probes returns the corresponding handle.
     */
    private Map<MethodTracePoint, BciProbeHandle> indexByPojo(Set<BciProbeHandle> activeProbes) {
        // A handle whose point is not a MethodTracePoint is left out, so updateConfigs never
        // unregisters it. When points are equal, the last handle seen is kept.
        Map<MethodTracePoint, BciProbeHandle> result = new HashMap<MethodTracePoint, BciProbeHandle>(activeProbes.size());

        for (BciProbeHandle handle : activeProbes) {
            BciPoint registration = handle.getPoint();
            if (registration instanceof MethodTracePoint) {
                result.put((MethodTracePoint) registration, handle);
            }
        }
        return result;
    }

    /**
     * If an existing probe for the same point has a different definition, updates the existing point, removes it
     * from the map so it is not unregistered at the commit phase and returns false; otherwise returns true.
     *
     * @param existingRegistrations the active probes by their point
     */
    private boolean reconcileRegistration(BciProbeHandle handle, Map<MethodTracePoint, BciProbeHandle> existingRegistrations) {
        BciPoint toRegister = handle.getPoint();
        // Suppose the index holds a point equal to the new one. If it fails isSameDefinition, it
        // copies the new point's fields, leaves the index, and false is returned. If it passes, or
        // no equal point is indexed, true is returned and any matching entry stays behind to be
        // unregistered.
        boolean shouldInvokeCallback = true;
        if (toRegister instanceof MethodTracePoint) {
            MethodTracePoint methodTracePoint = (MethodTracePoint) toRegister;
            BciProbeHandle existing = existingRegistrations.get(methodTracePoint);
            if (existing != null) {
                MethodTracePoint existingPojoEngineProbe = (MethodTracePoint) existing.getPoint();
                if (!existingPojoEngineProbe.isSameDefinition(methodTracePoint)) {
                    /*
                     * The InfoPoint changed while we kept the MethodTracePoint in the map.
                     * Update the MethodTracePoint and remove it from the existing map so we don't unregister it later.
                     */
                    existingPojoEngineProbe.copyFrom(methodTracePoint);
                    existingRegistrations.remove(existingPojoEngineProbe);
                    shouldInvokeCallback = false;
                }
            }
        }
        return shouldInvokeCallback;
    }

    private static final Logger logger = Logger.getLogger(decode(""));

    // Decodes an obfuscated string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 58;
                    break;
                case 1:
                    key = 120;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 88;
                    break;
                default:
                    key = 34;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * The session is found through the JavaAgent singleton. Any Throwable, errors included, is
     * logged with message 0 and turned into a null result.
     */
    private static AgentSession lookupLifeCycleManager() {
        try {
            return JavaAgent.getInstance().getKernelContext().getLifeCycleManager();
        } catch (Throwable t) {
            logger.error(String.format(m[0], t), t);
            return null;
        }
    }


    /**
     * This uses the session captured in the constructor. The argument must implement
     * java.util.Observer, as MethodTracePoint must for the call in updateConfigs.
     */
    private void addObserver(Observer observer) {
        lifeCycleManager.addObserver(observer);
    }

}
