package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.AFastMethodInterceptor;

/**
 * The inline transformation of an interceptor: the methods it matches call the interceptor
 * (found by its id in the fast interceptor registry) directly from the instrumented code.
 */
public class MatchClassifier {
    private final AFastMethodInterceptor interceptor;
    private final int interceptorId;

    public MatchClassifier(AFastMethodInterceptor interceptor) {
        this.interceptor = interceptor;
        this.interceptorId = interceptor.getInterceptorId();
    }

    @Override
    public String toString() {
        return interceptor.getName() + "#" + interceptorId;
    }
}
