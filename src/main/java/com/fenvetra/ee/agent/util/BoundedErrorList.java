package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.collections.bounded.BoundedCollection;
import com.fenvetra.ee.util.collections.bounded.BoundedCollectionDescriptor;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List holding at most a given number of elements; further elements are dropped, with one
 * warning per list.
 */
public class BoundedErrorList<E> extends ArrayList<E> implements BoundedCollection {

    private static final long serialVersionUID = 1L;
    private static final Logger LOG = Logger.getLogger(BoundedErrorList.class);

    private final int maxSize;
    private final BoundedCollectionDescriptor descriptor;
    private boolean warned;

    public BoundedErrorList(int maxSize, String name, String owner) {
        this(Math.min(maxSize, 16), maxSize, name, owner);
    }

    public BoundedErrorList(int maxSize, String name, String owner, Object context) {
        this(Math.min(maxSize, 16), maxSize, name, owner);
    }

    public BoundedErrorList(int initialCapacity, int maxSize, String name, String owner, Object context) {
        this(initialCapacity, maxSize, name, owner);
    }

    public BoundedErrorList(int initialCapacity, int maxSize, String name, String owner) {
        super(Math.max(0, Math.min(initialCapacity, maxSize)));
        this.maxSize = maxSize;
        this.descriptor = new BoundedCollectionDescriptor(name, owner, maxSize);
    }

    private boolean full() {
        if (size() < maxSize) {
            return false;
        }
        if (!warned) {
            warned = true;
            LOG.warn("Bound of " + maxSize + " elements reached in " + descriptor.getName() + " ("
                    + descriptor.getClassName() + "); further elements are dropped");
        }
        return true;
    }

    @Override
    public boolean add(E e) {
        return !full() && super.add(e);
    }

    @Override
    public void add(int index, E e) {
        if (!full()) {
            super.add(index, e);
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> items) {
        boolean changed = false;
        for (E e : items) {
            changed |= add(e);
        }
        return changed;
    }

    @Override
    public BoundedCollectionDescriptor getDescriptor() {
        return descriptor;
    }
}
