package com.appdynamics.instrumentation.sdk;

import com.appdynamics.instrumentation.sdk.logging.ISDKLogger;

/**
 * Base of every part of an instrumentation SDK plugin: the agent hands each part the logger it
 * writes through when it loads the plugin.
 */
public abstract class ASDKPlugin {

    protected ISDKLogger logger;

    public void setLogger(ISDKLogger logger) {
        this.logger = logger;
    }
}
