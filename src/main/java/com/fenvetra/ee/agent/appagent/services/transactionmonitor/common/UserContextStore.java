/*
 * Stashes and fetches user objects by key in a HashMap; a new value replaces the old one under the
 * same key, and fetching a missing key returns null, as does a key stored with null.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.instrumentation.sdk.contexts.ISDKUserContext;

import java.util.HashMap;
import java.util.Map;

public class UserContextStore implements ISDKUserContext {

	private final Map<String, Object> objects = new HashMap<String, Object>();

	public Map<String, Object> getObjects() {
		return this.objects;
	}

	public void stashObject(final String key, final Object value) {
		this.objects.put(key, value);
	}

	public Object fetchObject(final String key) {
		return this.objects.get(key);
	}

	public void clear() {
		this.objects.clear();
	}

}
