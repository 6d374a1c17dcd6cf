/*
 * Mutable int holder for counting in place. Its increment, decrement and swap methods mirror the
 * atomic classes but use a plain field with no synchronization, and arithmetic wraps on overflow.
 */
package com.fenvetra.ee.agent.util;

public final class MutableInt
{
    private int val;

    public MutableInt(int val)
    {
        this.val = val;
    }

    public int getValue()
    {
        return this.val;
    }

    public void increment()
    {
        ++this.val;
    }

    public int incrementAndGet()
    {
        return ++this.val;
    }

    public int getAndIncrement()
    {
        return this.val++;
    }

    public int decrementAndGet()
    {
        return --this.val;
    }

    public int getAndDecrement()
    {
        return this.val--;
    }

    public int getAndSet(int newVal)
    {
        int oldVal = this.val;
        this.val = newVal;
        return oldVal;
    }

    /**
     * Equality and hash follow the current value, so an instance must not change while it is a key
     * in a hash-based collection.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null || !(obj instanceof MutableInt))
        {
            return false;
        }
        MutableInt other = (MutableInt)obj;
        return this.val == other.val;
    }

    @Override
    public int hashCode()
    {
        return this.val;
    }

    @Override
    public String toString()
    {
        return String.valueOf(this.val);
    }
}
