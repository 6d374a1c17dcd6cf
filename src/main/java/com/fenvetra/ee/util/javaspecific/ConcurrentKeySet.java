/*
 * Provides a set of keys on top of ConcurrentLongMap, storing one shared marker object as every
 * value so that only the presence of a key matters. Membership, size, clearing and removal are
 * forwarded to the map, and iteration is offered through CounterIterator.
 */
package com.fenvetra.ee.util.javaspecific;

import java.util.Collection;

public class ConcurrentKeySet<K>
{
	/**
	 * Every key maps to this same object, so the map's values carry no data.
	 */
	private static Object PRESENT = new Object();

	ConcurrentLongMap<K,Object> set;


	public ConcurrentKeySet(){
		set = new ConcurrentLongMap<K,Object>();
	}
	
	public boolean add(K key){
		return set.putIfAbsent(key, PRESENT) != null;
	}
	
	public boolean contains(K key){
		return set.containsKey(key);
	}
	
	public boolean isEmpty(){
		return set.hasNoEntries();
	}
	
	public CounterIterator<K> iterator2() {
		return set.keyIterator();
	}

	public boolean remove(K key){
		return set.remove(key) != null;
	}
	
	public int size(){
		return set.size();
	}
	
	public void clear(){
		set.clear();
	}
	
	public CounterIterator<K> keyIterator(){
		// Wraps an iterator over the map's key set, taken at the moment of the call.
		return new CounterIterator(set.keySet().iterator());
	}
	
	public Collection<K> values(){
		return set.keySetView();
	}
}
