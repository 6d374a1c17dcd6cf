/*
 * Extends ArrayList with a cached hashCode. The overridden mutators set a dirty flag, and hashCode
 * recomputes ArrayList's element-based hash only when that flag is set, then reuses the result
 * until the next such mutation.
 */
package com.fenvetra.ee.util.javaspecific;

import java.util.ArrayList;
import java.util.Collection;

public class JavaSpecificList<E> 
extends ArrayList<E> 
{
	private int cachedHash;
	/**
	 * Starts as true so that the first hashCode call computes the value.
	 */
	private boolean dirty = true;
	
	public JavaSpecificList(){
		super();
	}

	public JavaSpecificList(int size) {
		super(size);
	}

	public JavaSpecificList(Collection<? extends E> collection) {
		super(collection);
	}
	
	@Override
	public E set(int index, E value){
		dirty = true;
		return super.set(index, value);
	}

	@Override
	public boolean add(E value) {
		dirty = true;
		return super.add(value);
	}

	@Override
	public void add(int index, E value) {
		dirty = true;
		super.add(index, value);
	}

	@Override
	public E remove(int index) {
		dirty = true;
		return super.remove(index);
	}

	@Override
	public boolean remove(Object value) {
		dirty = true;
		return super.remove(value);
	}

	@Override
	public void clear() {
		dirty = true;
		super.clear();
	}

	@Override
	public boolean addAll(Collection<? extends E> collection) {
		dirty = true;
		return super.addAll(collection);
	}

	@Override
	public boolean addAll(int index, Collection<? extends E> collection) {
		dirty = true;
		return super.addAll(index, collection);
	}
	
	@Override
	public int hashCode(){
		// For example, two hashCode calls with no mutation between them compute the hash once,
		// while an add in between forces a recompute.
		if(dirty){
			cachedHash = super.hashCode();
			dirty = false;
		}
		return cachedHash;
	}
	
	@Override
	public boolean equals(Object o){
		// Equality stays ArrayList's element-by-element comparison and does not use the cached
		// hash.
		return super.equals(o);
	}
}
