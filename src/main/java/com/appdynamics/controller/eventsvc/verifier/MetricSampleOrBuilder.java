/*
 * Read-only accessors for a timestamp and a duration, each paired with a presence check, extending
 * protobuf's MessageOrBuilder.
 */
package com.appdynamics.controller.eventsvc.verifier;

import com.google.protobuf.MessageOrBuilder;

public interface MetricSampleOrBuilder extends MessageOrBuilder {
	public abstract boolean hasTimestamp();
	
	public abstract long getTimestamp();
	
	public abstract boolean hasDuration();
	
	public abstract long getDuration();
}
