/*
 * Holds a long in a volatile field behind the LongValue interface, with increment and decrement
 * offered in both return orders.
 */
package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.spi.LongValue;

public class LongHolder implements LongValue {

	public static long SENTINEL = Long.MIN_VALUE;

	private volatile long value;

	public LongHolder(long value){
		this.value = value;
	}

	public LongHolder(){
		this.value = 0L;
	}

	@Override
	public long get() {
		return this.value;
	}

	@Override
	public void set(long newValue) {
		this.value = newValue;
	}

	@Override
	public long getAndIncrement() {
		// Returns the value before the change: starting from 5, this returns 5 and leaves 6.
		return value++;
	}

	public long incrementAndGet(){
		// Returns the value after the change: starting from 5, this returns 6.
		return ++value;
	}

	public long getAndDecrement(){
		return value--;
	}

	public long decrementAndGet(){
		return --value;
	}

	@Override
	public String toString(){
		return Long.toString(value);
	}

}
