package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;

/**
 * Identifies the backend of an exit call an interceptor caught: from the intercepted call (its
 * receiver, method, arguments, outcome) it fills the exit call's identity (see
 * AbstractExitCallInterceptor2.shouldDropExitCall, which registers the exit call afterwards).
 */
public interface ExitCallHandler {

    /** Whether this handler takes part (a disabled handler leaves the exit call as it is). */
    boolean isEnabled();

    /** Fills the exit call's identity from the intercepted call. */
    void onInterception(Object scope, String signature, String language, Object[] args, Throwable throwable,
            Object returnValue, InterceptionEvent event, ExitCallNode exitCall);

    /** As isEnabled (the name the exit call interceptors ask under). */
    default boolean shouldHandle() {
        return isEnabled();
    }

    /** As onInterception (the name the exit call interceptors call under). */
    default void handle(Object apiReceiver, String apiClassName, String apiMethodName, Object[] apiMethodParams,
            Throwable throwable, Object returnValue, InterceptionEvent interceptionEvent, ExitCallNode exitCall) {
        onInterception(apiReceiver, apiClassName, apiMethodName, apiMethodParams, throwable, returnValue,
                interceptionEvent, exitCall);
    }
}
