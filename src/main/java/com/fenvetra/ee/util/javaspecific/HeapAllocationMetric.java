/*
 * Keeps a cached entry count for a ConcurrentHashMap and records every new instance in one shared
 * static registry. The five overridden mutators (put, putIfAbsent, both removes and clear) set a
 * volatile dirty flag in a finally block, so the flag is raised even when the underlying call
 * throws. cachedSize reads super.size() only while that flag is set and otherwise returns the
 * stored count. The iterator methods wrap the live key and value iterators in CounterIterator.
 */
package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.collections.ConcurrentReferenceHashMap;
import com.fenvetra.ee.util.collections.RuleCounterMap;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public class HeapAllocationMetric<K, V> extends ConcurrentHashMap<K, V>
{
	private static final Object PRESENT_MARKER = new Object();
	/**
	 * Built with WEAK reference types for both keys and values; each constructor adds the new map
	 * here with the shared marker as its value.
	 */
	private static final RuleCounterMap<HeapAllocationMetric, Object> instances =
			new RuleCounterMap<HeapAllocationMetric, Object>(
					ConcurrentReferenceHashMap.ReferenceType.WEAK, ConcurrentReferenceHashMap.ReferenceType.WEAK);
	/**
	 * Starts true so that the first cachedSize call always computes the count.
	 */
	private volatile boolean sizeDirty = true;
	/**
	 * Written only by cachedSize; between modifications it holds the last size read.
	 */
	private int cachedSize;

	public HeapAllocationMetric()
	{
		instances.put(this, PRESENT_MARKER);
	}

	public HeapAllocationMetric(int initialCapacity)
	{
		super(initialCapacity);
		instances.put(this, PRESENT_MARKER);
	}

	public static RuleCounterMap<HeapAllocationMetric, Object> getInstances()
	{
		return instances;
	}

	public CounterIterator<K> keyIterator()
	{
		return new CounterIterator(keySet().iterator());
	}

	public CounterIterator<V> valueIterator()
	{
		return new CounterIterator(values().iterator());
	}

	public Collection<K> keySetView()
	{
		// Returns the live key view of the map itself, not a copy, so removals through it bypass
		// the overridden remove and leave the dirty flag unchanged.
		return super.keySet();
	}

	public Collection<V> valuesView()
	{
		return super.values();
	}

	public V put(K key, V value)
	{
		try
		{
			V localV = super.put(key, value);
			return localV;
		}
		finally
		{
			// Set in finally so that a failed put still forces the next cachedSize to recount.
			this.sizeDirty = true;
		}
	}

	public V putIfAbsent(K key, V value)
	{
		try
		{
			V localV = super.putIfAbsent(key, value);
			return localV;
		}
		finally
		{
			this.sizeDirty = true;
		}
	}

	public V remove(Object key)
	{
		try
		{
			V localV = super.remove(key);
			return localV;
		}
		finally
		{
			this.sizeDirty = true;
		}
	}

	public boolean remove(Object key, Object value)
	{
		try
		{
			boolean retVal = super.remove(key, value);

			return retVal;
		}
		finally
		{
			this.sizeDirty = true;
		}
	}

	public void clear()
	{
		try
		{
			super.clear();
		}
		finally
		{
			this.sizeDirty = true;
		}
	}

	// Recomputes the size only after a modification; the flag is cleared only if no
	// concurrent modification happened while the size was being computed.
	public int cachedSize()
	{
		if (this.sizeDirty)
		{
			boolean dirtySnapshot = this.sizeDirty;
			this.cachedSize = super.size();
			if (dirtySnapshot == this.sizeDirty)
			{
				this.sizeDirty = false;
			}
		}

		// While the flag is clear this returns the stored value without touching the map.
		return this.cachedSize;
	}

	public boolean hasNoEntries()
	{
		return isEmpty();
	}
}
