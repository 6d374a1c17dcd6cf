/*
 * Holds a value with its long timestamp; both fields are final.
 */
package com.fenvetra.ee.agent.appagent.services;

public class Timestamped<T> {
	public final long timestamp;
	public final T value;

	public Timestamped(long t, T v) {
		this.timestamp = t;
		this.value = v;
	}
}
