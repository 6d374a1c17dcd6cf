/*
 * Wraps an AtomicLong behind AtomicLongValue, forwarding each call so that the long is read and
 * updated atomically across threads.
 */
package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.spi.AtomicLongValue;

import java.util.concurrent.atomic.AtomicLong;

public class SystemClock
implements AtomicLongValue
{
	private final AtomicLong value;

	public SystemClock() {
		value = new AtomicLong();
	}

	public SystemClock(long initial) {
		value = new AtomicLong(initial);
	}

	@Override
	public long get() {
		return value.get();
	}

	@Override
	public void set(long val) {
		value.set(val);
	}

	@Override
	public long addAndGet(long delta) {
		return value.addAndGet(delta);
	}

	@Override
	public long getAndSet(long newValue) {
		return value.getAndSet(newValue);
	}

	@Override
	public long incrementAndGet() {
		return value.incrementAndGet();
	}

	@Override
	public long getAndIncrement() {
		return value.getAndIncrement();
	}

	public long subtract(long delta) {
		// ~delta + 1L negates delta, so subtract(4) adds -4 and returns the new value.
		// Long.MIN_VALUE negates to itself.
		return value.addAndGet(~delta + 1L);
	}

	@Override
	public boolean compareAndSet(long expected, long val) {
		// Returns true only when the current value equals expected, in which case val is stored.
		return value.compareAndSet(expected, val);
	}

	@Override
	public String toString(){
		return value.toString();
	}

}
