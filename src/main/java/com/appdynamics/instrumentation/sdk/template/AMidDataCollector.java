package com.appdynamics.instrumentation.sdk.template;

import com.appdynamics.instrumentation.sdk.ASDKPlugin;
import com.appdynamics.instrumentation.sdk.IRuleAppliable;
import com.appdynamics.instrumentation.sdk.contexts.ISDKDataContext;
import com.appdynamics.instrumentation.sdk.toolbox.reflection.ReflectorException;

/**
 * Base of an instrumentation SDK plugin's data collector inside a method: at the point its rules
 * match, it stores data from the method's parameters and local variables, which goes into the
 * transaction's snapshots, its analytics, or both.
 */
public abstract class AMidDataCollector extends ASDKPlugin implements IRuleAppliable {

    /** Whether the collected data goes into the transaction's snapshots. */
    public abstract boolean addToSnapshot();

    /** Whether the collected data goes to analytics. */
    public abstract boolean addToAnalytics();

    /** Stores the data collected at the matched point into the data context. */
    public abstract void storeData(Object invokedObject, String className, String methodName, Object[] paramValues, Object[] localVariables,
            int bci, ISDKDataContext context) throws ReflectorException;
}
