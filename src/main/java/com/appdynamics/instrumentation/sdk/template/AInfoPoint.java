package com.appdynamics.instrumentation.sdk.template;

import com.appdynamics.instrumentation.sdk.ASDKPlugin;
import com.appdynamics.instrumentation.sdk.IRuleAppliable;

/**
 * Base of an instrumentation SDK plugin's an information point: the methods its rules match are measured apart from the transactions.
 */
public abstract class AInfoPoint extends ASDKPlugin implements IRuleAppliable {
}
