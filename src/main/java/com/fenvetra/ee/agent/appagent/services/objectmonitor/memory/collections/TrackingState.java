package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;

/**
 * Whether the collection capture interceptors are suspended: until the capture instrumentation is
 * started (CollectionCaptureRules.startInstrumentation) and again once it is disabled.
 */
final class TrackingState {
    private TrackingState() {
    }

    static boolean isSuspended() {
        return FastInterceptorClassRegistryBoot.isCollectionCaptureInstrumentationDisabled();
    }
}
