package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.apm.appagent.api.DataScope;
import com.appdynamics.instrumentation.sdk.IRuleAppliable;
import com.appdynamics.instrumentation.sdk.template.ADataCollector;
import com.appdynamics.instrumentation.sdk.toolbox.reflection.ReflectorException;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ProbeEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The interceptor of the instrumentation SDK's data collectors: when a matched method ends inside a
 * transaction, the plugin stores its data into the thread's data context (a {@link DataContextStore}),
 * and the stored values go with the transaction (its snapshot and/or analytics, as the plugin says).
 * At most the CPM limit of calls a minute are handed to the plugins.
 */
@Singleton
public class CommonDependencies extends AbstractInterceptor implements DataContextOwner {
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();
    private static final long MINUTE_MILLIS = 60000L;

    private final TransactionMonitor transactionMonitor;
    private final InterceptorRegistry interceptorRegistry;
    private final DataContextThreadLocal contexts = new DataContextThreadLocal(this);

    private volatile int cpmLimit = 60;
    private volatile long minuteStart = 0L;
    private final AtomicInteger callsThisMinute = new AtomicInteger();

    @Inject
    public CommonDependencies(AgentContext agentContext, InstrumentationContext instrumentationContext) {
        this.transactionMonitor = agentContext.getTransactionMonitor();
        this.interceptorRegistry = instrumentationContext.getInterceptorRegistry();
    }

    /** Sets how many calls a minute are handed to the data collectors. */
    public void setCpmLimit(int cpmLimit) {
        this.cpmLimit = cpmLimit;
    }

    /** Counts a call in the current minute; false once the minute's calls exceed the CPM limit. */
    boolean acquireCall() {
        long now = Clock.currentTimeMillis();
        if (now - minuteStart >= MINUTE_MILLIS) {
            minuteStart = now;
            callsThisMinute.set(0);
        }
        return callsThisMinute.incrementAndGet() <= cpmLimit;
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return CommonDependencies.class.getName();
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName,
                                       Object[] paramValues, int probeId) {
        TransactionContext2 tx = transactionMonitor.getInterceptionState().getTransactionContext();
        return tx;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName,
                                   Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        if (!(state instanceof TransactionContext2)) {
            return;
        }
        TransactionContext2 tx = (TransactionContext2) state;
        ADataCollector dataCollector = getDataCollector(probeId);
        if (dataCollector == null || !acquireCall()) {
            return;
        }
        Set<DataScope> scopes = new HashSet<DataScope>();
        if (dataCollector.addToSnapshot() && tx.isSnapshotEnabled()) {
            scopes.add(DataScope.SNAPSHOTS);
        }
        if (dataCollector.addToAnalytics() && transactionMonitor.isAnalyticsAllowed(tx)) {
            scopes.add(DataScope.ANALYTICS);
        }
        if (scopes.isEmpty()) {
            return;
        }
        DataContextStore store = contexts.get();
        try {
            dataCollector.storeData(invokedObject, className, methodName, paramValues, thrown, returnValue, store);
            for (Map.Entry<String, Object> entry : store.getData().entrySet()) {
                tx.addData(entry.getKey(), entry.getValue(), scopes);
            }
        } catch (ReflectorException e) {
            // the plugin could not read the data; nothing goes with the transaction
        } finally {
            store.clear();
        }
    }

    /** The data collector plugin whose rule made the probe, or null. */
    private ADataCollector getDataCollector(int probeId) {
        ProbeEntry entry = interceptorRegistry.getInterceptor(probeId);
        BciProbeHandle[] handles = entry == null ? null : entry.getProbeHandles();
        if (handles == null || handles.length == 0 || !(handles[0] instanceof JavaMethodInterceptorSpec)) {
            return null;
        }
        IRuleAppliable plugin = ((JavaMethodInterceptorSpec) handles[0]).getRuleAppliable();
        return plugin instanceof ADataCollector ? (ADataCollector) plugin : null;
    }
}
