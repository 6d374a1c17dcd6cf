package com.appdynamics.instrumentation.sdk.template;

import com.appdynamics.instrumentation.sdk.ASDKPlugin;
import com.appdynamics.instrumentation.sdk.IRuleAppliable;
import com.appdynamics.instrumentation.sdk.contexts.ISDKUserContext;

/**
 * Base of an instrumentation SDK plugin's exit point: the plugin says whether the call resolves to
 * a monitored node, whether and when the transaction's correlation goes out with it, and puts the
 * correlation string into the outgoing call.
 */
public abstract class AExit extends ASDKPlugin implements IRuleAppliable {

    /** Whether the backend of this exit call resolves to a monitored node. */
    public abstract boolean resolveToNode();

    /** Whether the transaction's correlation goes out with this exit call. */
    public abstract boolean isCorrelationEnabled();

    /** Whether the correlation is put into the call when the method begins (else when it ends). */
    public abstract boolean isCorrelationEnabledForOnMethodBegin();

    /** Whether the exit call is identified when the method ends (else when it begins). */
    public abstract boolean identifyOnEnd();

    /** Puts the correlation string into the outgoing call. */
    public abstract void marshalTransactionContext(String transactionContext, Object invokedObject, String className, String methodName,
            Object[] paramValues, Throwable thrownException, Object returnValue, ISDKUserContext context);
}
