package com.appdynamics.instrumentation.sdk.contexts;

/**
 * Data an instrumentation SDK plugin collects on a transaction, stored by key.
 */
public interface ISDKDataContext {

    void storeData(String key, Object value);
}
