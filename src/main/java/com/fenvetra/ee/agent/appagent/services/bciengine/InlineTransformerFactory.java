package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.AFastMethodInterceptor;

/** Creates the inline transformation of an interceptor. */
public final class InlineTransformerFactory {
    private InlineTransformerFactory() {
    }

    public static MatchClassifier create(AFastMethodInterceptor interceptor) {
        return new MatchClassifier(interceptor);
    }

    /** The inline transformation of a heap counting interceptor, counting allocations in the given mode. */
    public static MatchClassifier create(AFastMethodInterceptor interceptor, AHeapCounter.Mode mode) {
        return new MatchClassifier(interceptor, mode);
    }
}
