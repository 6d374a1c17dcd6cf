/*
 * Base context that exposes a long timestamp and a String tag setter.
 */
package com.fenvetra.ee.rest.controller.request;

public interface TimestampedContext
{
	public long getTimestamp();

	public void setTag(String tag);
}
