/*
 * Keeps key-value data in a HashMap for the SDK data context; storing an existing key replaces its
 * value, and getData returns the live map, not a copy.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.instrumentation.sdk.contexts.ISDKDataContext;

import java.util.HashMap;
import java.util.Map;

public class DataContextStore implements ISDKDataContext {

	private final Map<String, Object> data = new HashMap<String, Object>();

	public Map<String, Object> getData() {
		return this.data;
	}

	public void storeData(final String key, final Object value) {
		this.data.put(key, value);
	}

	public void clear() {
		this.data.clear();
	}

}
