/*
 * Wraps an Iterator and forwards hasNext, next and remove to it. Its behaviour, including whether
 * remove is supported, is therefore that of the wrapped iterator.
 */
package com.fenvetra.ee.util.javaspecific;

import java.util.Iterator;

public class CounterIterator<T> {

	private Iterator<T> iterator;

	public CounterIterator(Iterable<T> iterable){
		// iterator() is called once, here, so each CounterIterator walks a single pass.
		this.iterator = iterable.iterator();
	}

	public CounterIterator(Iterator<T> iterator){
		this.iterator = iterator;
	}

	public boolean hasNext(){
		return iterator.hasNext();
	}

	public T next(){
		return iterator.next();
	}

	public void remove(){
		iterator.remove();
	}
}
