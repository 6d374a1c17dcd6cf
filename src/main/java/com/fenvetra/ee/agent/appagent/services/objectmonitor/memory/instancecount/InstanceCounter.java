package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ActivityTraceManager;
import com.fenvetra.ee.controller.api.dto.ActivityTraceTargetType;

import java.util.Collection;

/**
 * Counts the instances of the classes the object dump operations name (DumpTracker starts it for
 * the classes of new operations, its ExpiryTask stops it for the expired ones): each class gets the
 * instance-count interceptor on its constructors while at least one operation counts it, through
 * the activity trace manager's constructor-accessor tracing (which keeps one count per class).
 */
public class InstanceCounter {
    private final ActivityTraceManager traceManager;

    public InstanceCounter(InstrumentationContext instrumentationContext) {
        // constructor tracing works on the class rules only; it needs no cache method monitor
        this.traceManager = new ActivityTraceManager(instrumentationContext, null);
    }

    /** Starts counting the instances of each named class. */
    public void startCounting(Collection<String> classNames) {
        for (String className : classNames) {
            traceManager.startTracing(className, null, ActivityTraceTargetType.CONSTRUCTOR_ACCESSOR, 0L);
        }
    }

    /** Stops counting the instances of each named class (its interceptor goes when no one counts it). */
    public void stopCounting(Collection<String> classNames) {
        for (String className : classNames) {
            traceManager.stopTracing(className, ActivityTraceTargetType.CONSTRUCTOR_ACCESSOR, 0L);
        }
    }
}
