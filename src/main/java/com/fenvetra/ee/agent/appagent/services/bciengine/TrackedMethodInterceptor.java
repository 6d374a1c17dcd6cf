package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * A tracked interceptor on ordinary (non-entry) methods.
 */
public abstract class TrackedMethodInterceptor extends AbstractInterceptor {
    /** The inline transformation of this interceptor; by default it has none and is called through its delegator. */
    public MatchClassifier getInlineTransformer() {
        return null;
    }

    /** Whether a method the interceptor's rule matches gets instrumented; by default every one does. */
    public boolean shouldTransformationOccur(int agentState, int rateLimitPerSecond, long randomSeed, long statsWindowSize,
                                             String className, String methodName, String descriptor) {
        return true;
    }
}
