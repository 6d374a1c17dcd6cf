package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.boot.hotspot.BootHotspotData;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AHotspotInterceptor;

/**
 * The interceptor of single methods registered for snapshots ({@code HotspotSnapshotManager.registerInterceptor}):
 * records their begin and end in the hot spot data of the current thread, like the hot spot probes.
 */
public class SnapshotMethodInterceptor extends AHotspotInterceptor {
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return getClass().getName();
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName,
                                       Object[] params, int hotspotId) {
        BootHotspotData data = BootHotspotData.getCurrentThreadData();
        if (data != null) {
            data.onMethodBegin(hotspotId);
        }
        return data;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName,
                                   Object[] params, Throwable error, Object returnValue, int hotspotId) {
        if (state instanceof BootHotspotData) {
            ((BootHotspotData) state).onMethodEnd(hotspotId);
        }
    }
}
