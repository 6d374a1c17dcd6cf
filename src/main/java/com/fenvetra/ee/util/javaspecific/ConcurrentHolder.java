/*
 * Adapts AtomicReference to AtomicReferenceValue, forwarding get, set and getAndSet so one shared
 * reference can be swapped atomically between threads.
 */
package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.spi.AtomicReferenceValue;

import java.util.concurrent.atomic.AtomicReference;

public class ConcurrentHolder<V> implements AtomicReferenceValue<V>
{

	private final AtomicReference<V> value;


	public ConcurrentHolder(){
		// The holder starts out holding null.
		value = new AtomicReference();
	}

	public ConcurrentHolder(V data){
		value = new AtomicReference(data);
	}


	@Override
	public V get() {
		return (V)value.get();
	}

	@Override
	public void set(V newValue) {
		value.set(newValue);
	}

	@Override
	public V getAndSet(V newValue) {
		// Returns the previous value, for example null on a fresh holder built with no argument.
		return (V)value.getAndSet(newValue);
	}

	@Override
	public String toString(){
		return value.toString();
	}

}
