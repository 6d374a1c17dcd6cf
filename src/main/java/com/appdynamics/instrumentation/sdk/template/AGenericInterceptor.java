package com.appdynamics.instrumentation.sdk.template;

import com.appdynamics.instrumentation.sdk.ASDKPlugin;
import com.appdynamics.instrumentation.sdk.IRuleAppliable;

/**
 * Base of an instrumentation SDK plugin's a generic interceptor: it is called when the methods its rules match begin and end.
 */
public abstract class AGenericInterceptor extends ASDKPlugin implements IRuleAppliable {
}
