package com.appdynamics.instrumentation.sdk.template;

import com.appdynamics.instrumentation.sdk.ASDKPlugin;
import com.appdynamics.instrumentation.sdk.IRuleAppliable;
import com.appdynamics.instrumentation.sdk.contexts.ISDKDataContext;
import com.appdynamics.instrumentation.sdk.toolbox.reflection.ReflectorException;

/**
 * Base of an instrumentation SDK plugin's a data collector: the data it collects from the methods its rules match goes with the transaction.
 */
public abstract class ADataCollector extends ASDKPlugin implements IRuleAppliable {

    /** Whether the collected data goes into the transaction's snapshots. */
    public abstract boolean addToSnapshot();

    /** Whether the collected data goes to analytics. */
    public abstract boolean addToAnalytics();

    /** Stores the data collected when a matched method ends into the data context. */
    public abstract void storeData(Object invokedObject, String className, String methodName, Object[] paramValues,
            Throwable thrownException, Object returnValue, ISDKDataContext context) throws ReflectorException;
}
