/*
 * Wraps an AtomicInteger behind AtomicIntegerValue, forwarding each read, write and arithmetic
 * step so that counts change atomically across threads.
 */
package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.spi.AtomicIntegerValue;

import java.util.concurrent.atomic.AtomicInteger;

public class Stopwatch implements AtomicIntegerValue{

	/**
	 * A single instance shared by every user of ZERO. It starts at 0.
	 */
	public static final Stopwatch ZERO = new Stopwatch(0);

	private final AtomicInteger value;

	public Stopwatch(){
		this(0);
	}

	public Stopwatch(int initial) {
		this.value = new AtomicInteger(initial);
	}

	@Override
	public int get() {
		return value.get();
	}

	@Override
	public void set(int val) {
		value.set(val);
	}

	@Override
	public int incrementAndGet() {
		return value.incrementAndGet();
	}

	@Override
	public int decrementAndGet() {
		return value.decrementAndGet();
	}

	@Override
	public int subtractAndGet(int delta) {
		// ~delta + 1 is the two's-complement negation of delta, so a delta of 3 adds -3.
		// Integer.MIN_VALUE negates to itself and is added unchanged.
		return value.addAndGet(~delta + 1);
	}

	@Override
	public int addAndGet(int delta) {
		return value.addAndGet(delta);
	}

	@Override
	public int getAndIncrement() {
		return value.getAndIncrement();
	}

	public int getAndDecrement() {
		return value.getAndDecrement();
	}

	@Override
	public int getAndAdd(int delta) {
		return value.getAndAdd(delta);
	}

	@Override
	public int getAndSet(int val) {
		return value.getAndSet(val);
	}

	@Override
	public String toString(){
		return value.toString();
	}

	@Override
	public boolean compareAndSet(int expected, int val) {
		// Stores val and returns true only if the current value equals expected.
		return value.compareAndSet(expected, val);
	}
}
