/*
 * Adapts AtomicBoolean to the AtomicBooleanValue interface, forwarding each call so that reads and
 * writes are atomic and visible across threads.
 */
package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.spi.AtomicBooleanValue;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanHolder 
implements AtomicBooleanValue	
{
	private final AtomicBoolean flag;

	public AtomicBooleanHolder(boolean initial) {
		this.flag = new AtomicBoolean(initial);
	}

	public AtomicBooleanHolder(){
		// The no-argument AtomicBoolean starts as false.
		this.flag = new AtomicBoolean();
	}

	@Override
	public void set(boolean val) {
		flag.set(val);
	}

	@Override
	public boolean get() {
		return flag.get();
	}

	@Override
	public boolean getAndSet(boolean update) {
		return flag.getAndSet(update);
	}

	@Override
	public boolean compareAndSet(boolean expect, boolean update) {
		// Returns true and stores update only when the current value equals expect. Otherwise
		// nothing changes.
		return flag.compareAndSet(expect, update);
	}
	
	@Override
	public String toString(){
		return flag.toString();
	}
}
