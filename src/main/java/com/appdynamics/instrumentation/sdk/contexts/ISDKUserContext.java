package com.appdynamics.instrumentation.sdk.contexts;

/**
 * Objects an instrumentation SDK plugin keeps between the begin and the end of an intercepted
 * call, stashed and fetched by key.
 */
public interface ISDKUserContext {

    void stashObject(String key, Object value);

    Object fetchObject(String key);
}
