/*
 * An interceptor that reports, at method end, any throwable a tracked method finished with, as an
 * event to the agent's error handler. It keeps no per-call state: the begin callback returns null,
 * and the end callback does nothing unless the agent is initialized and enabled. Its id is the
 * ordinal of the ThrowableInterceptor entry in FastInterceptorClassRegistry. Its name is decoded
 * once in the static initializer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;

/**
 * Reports throwables seen at method end.
 */
public class ExceptionReportingInterceptor extends AbstractInterceptor {

    private static final int INTERCEPTOR_ID;
    private static final String UNUSED_TEXT;
    private static final String UNUSED_LABEL;
    private static final String INTERCEPTOR_NAME;

    static {
        INTERCEPTOR_NAME = decode("");
        UNUSED_LABEL = decode("");
        UNUSED_TEXT = decode("");
        // The id follows the enum's declaration order, so reordering that enum changes the value
        // returned here.
        INTERCEPTOR_ID = FastInterceptorClassRegistry.Id.ThrowableInterceptor.ordinal();
    }

    /**
     * XORs each char with a key chosen by its position modulo 5, then interns the result.
     */
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 92;
                    break;
                case 1:
                    key = 55;
                    break;
                case 2:
                    key = 31;
                    break;
                case 3:
                    key = 121;
                    break;
                default:
                    key = 39;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public int getInterceptorId() {
        return INTERCEPTOR_ID;
    }

    /**
     * Must return true for onMethodEndTracked to be invoked at all.
     */
    public boolean shouldCallOnMethodEnd() {
        return true;
    }

    /**
     * Returns null because the end callback never reads the begin state.
     */
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] paramValues, int operationId) {
        return null;
    }

    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable throwable, Object returnValue, int operationId) {
        // Checked first, so no events are raised before the agent is ready or while it is
        // disabled.
        if (!AgentContext.getInstance().getAgentStatus().isInitializedAndAgentEnabled()) {
            return;
        }
        // Normal returns pass a null throwable and are ignored. A thrown one is wrapped by
        // ErrorEvents.fromThrowable with a null second argument.
        if (throwable != null) {
            AgentContext.getInstance().getErrorHandler().handleEvent(ErrorEvents.fromThrowable(throwable, null));
        }
    }

    @Override
    public String getName() {
        return INTERCEPTOR_NAME;
    }

    public String getDescription() {
        return null;
    }

}
