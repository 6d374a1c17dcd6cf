/*
 * Gates collection-method interception: the begin hook calls the subclass's intercept only when
 * all of these hold: the agent is ready, the thread is not an agent InternalThread, no
 * instrumentation guard is active, tracking is not suspended, and this thread is not already
 * inside an intercepted call. A per-thread marker blocks that re-entry. It is set before intercept
 * and removed by the end hook, so shouldCallOnMethodEnd must stay true or the marker would never
 * be cleared.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationGuard;
import com.fenvetra.ee.agent.util.InternalThread;

public abstract class AbstractCollectionInterceptor extends AbstractInterceptor {
    private static Object marker = new Object();
    private static ThreadLocal<Object> activeFlag = new ThreadLocal<>();

    public Object onMethodBeginTracked(Object invokedOn, String className, String methodName, Object[] paramValues, int id) {
        if (!AgentContext2.getInstance().isReady()) return null;
        Thread thread = Thread.currentThread();
        if (this.isInternalThread(thread)) {
            return null;
        }
        if (InstrumentationGuard.isActive()) {
            return null;
        }
        if (TrackingState.isSuspended()) {
            return null;
        }
        if (activeFlag.get() != null) {
            return null;
        }
        // Set before intercept, so any instrumented collection call the tracker makes on this
        // thread returns at the check above.
        activeFlag.set(marker);
        this.intercept(invokedOn, className, methodName, paramValues, id);
        return null;
    }

    private boolean isInternalThread(Thread thread) {
        return thread instanceof InternalThread;
    }

    public void onMethodEndTracked(Object invokedOn, Object returned, String className, String methodName, Object[] paramValues, Throwable thrown, Object context, int id) {
        this.clearActive();
    }

    protected void clearActive() {
        activeFlag.remove();
    }

    public boolean shouldCallOnMethodEnd() {
        return true;
    }

    protected abstract Object intercept(Object invokedOn, String className, String methodName, Object[] paramValues, int id);
}
