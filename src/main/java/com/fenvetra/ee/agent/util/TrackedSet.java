/*
 * Thin wrapper over a ConcurrentSet that exposes size, membership, add, remove and clear; add
 * returns early when the item is already present.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.javaspecific.ConcurrentSet;

public class TrackedSet<T> implements EvaluationTypeMapping
{
    private final ConcurrentSet<T> set = new ConcurrentSet<>();

    public int size()
    {
        return this.set.size();
    }

    public boolean contains(T item)
    {
        return this.set.contains(item);
    }

    public void add(T item)
    {
        if (this.contains(item))
        {
            return;
        }
        this.set.add(item);
    }

    public void remove(T item)
    {
        this.set.remove(item);
    }

    public void clear()
    {
        this.set.clear();
    }
}
