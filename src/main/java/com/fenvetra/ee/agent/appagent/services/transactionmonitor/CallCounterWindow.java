/*
 * Counts calls in fixed-size windows: isOverThreshold advances one counter against the threshold,
 * and once increment has been called windowSize times both counts go back to zero.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.javaspecific.Stopwatch;

class CallCounterWindow {
	private final int threshold;
	private final int maxCount;
	int count;
	Stopwatch counter;

	public CallCounterWindow(int windowSize, int threshold) {
		this.count = 0;
		this.counter = new Stopwatch(0);
		this.maxCount = windowSize;
		this.threshold = threshold;
		if(DynamicRulesManager_Factory.controlFlowFlag) DynamicRulesManager_Factory.controlFlowToggle=DynamicRulesManager_Factory.controlFlowToggle==false;
	}

	boolean isOverThreshold() {
		// Counts this call before comparing, so with threshold 3 the fourth call in a window is
		// the first to return true.
		return this.counter.incrementAndGet() > this.threshold;
	}

	boolean isAtThreshold() {
		return this.counter.get() >= this.threshold;
	}

	void increment() {
		this.count += 1;
		if (this.count >= this.maxCount)
			reset();
	}

	void reset() {
		this.count = 0;
		this.counter.set(0);
	}
}
