package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.AFastMethodInterceptor;

/**
 * The inline transformation of an interceptor: the methods it matches call the interceptor
 * (found by its id in the fast interceptor registry) directly from the instrumented code.
 */
public class MatchClassifier {
    private final AFastMethodInterceptor interceptor;
    private final int interceptorId;
    private final AHeapCounter.Mode heapCountMode;

    public MatchClassifier(AFastMethodInterceptor interceptor) {
        this(interceptor, null);
    }

    /** The transformation of a heap counting interceptor: the allocations it counts, in the given mode. */
    public MatchClassifier(AFastMethodInterceptor interceptor, AHeapCounter.Mode heapCountMode) {
        this.interceptor = interceptor;
        this.interceptorId = interceptor.getInterceptorId();
        this.heapCountMode = heapCountMode;
    }

    @Override
    public String toString() {
        return interceptor.getName() + "#" + interceptorId + (heapCountMode != null ? "/" + heapCountMode : "");
    }
}
