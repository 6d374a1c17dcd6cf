package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.AFastMethodInterceptor;

/**
 * A fast interceptor whose work is its inline transformation (see
 * {@link InlineTransformerFactory}): the transformed methods do the work themselves, so the
 * interceptor's begin and end calls carry no state and record nothing.
 */
public abstract class InstrumentationRuleBase extends AFastMethodInterceptor {

    protected InstrumentationRuleBase() {
    }

    @Override
    public Object onMethodBegin(Object invokedObject, String className, String methodName, Object[] paramValues,
                                int probeId) {
        // the inlined code does the work; there is no state to hand to onMethodEnd
        return null;
    }

    @Override
    public void onMethodEnd(Object state, Object invokedObject, String className, String methodName,
                            Object[] paramValues, Throwable thrownException, Object returnValue, int probeId) {
        // the inlined code does the work
    }
}
