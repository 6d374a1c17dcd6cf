package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.boot.hotspot.BootHotspotData;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.IHotspotInterceptor;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;

/**
 * The interceptor bound on the methods instrumented for hot spots: it records each method's
 * start and end, under the method's hot spot id (the probe id), in the hot spot data of the
 * calling thread's transaction. Threads with no transaction started are not recorded.
 */
public class HotspotInterceptor extends AHotspotInterceptor implements IHotspotInterceptor {
    private static final int interceptorId = FastInterceptorClassRegistry.Id.HotspotInterceptor.ordinal();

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
