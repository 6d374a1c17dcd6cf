package com.appdynamics.instrumentation.sdk.template;

import com.appdynamics.instrumentation.sdk.ASDKPlugin;
import com.appdynamics.instrumentation.sdk.IRuleAppliable;

/**
 * Base of an instrumentation SDK plugin's a data collector: the data it collects from the methods its rules match goes with the transaction.
 */
public abstract class ADataCollector extends ASDKPlugin implements IRuleAppliable {
}
