/*
 * A Runnable resolution step that reports its name and whether it is async or active, and can be
 * cancelled or marked done.
 */
package com.fenvetra.ee.agent.resolver;

public interface ResolverStep extends Runnable {
	String getName();

	boolean isAsync();

	void cancel();

	boolean isActive();

	void markDone();
}
