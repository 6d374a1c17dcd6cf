/*
 * Keeps a shared, synchronized stack of reusable CallElement objects: acquire pops the most
 * recently released element or creates one when the stack is empty, and release resets an element
 * and pushes it back.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;

public class CallElementFactory {
    private static final ArrayList<CallElement> pool = new ArrayList<CallElement>();
    private static final int maxPoolSize = 10000;

    public static CallElement acquire() {
        synchronized (pool) {
            final int poolSize = pool.size();
            // Removing the last index takes from the end of the ArrayList, so no later elements
            // shift.
            return (poolSize == 0) ? new CallElement() : (CallElement) CollectionUtils.remove(pool, poolSize - 1);
        }
    }

    public static void release(CallElement elem) {
        synchronized (pool) {
            // Once maxPoolSize elements are held, the released element is dropped without being
            // reset or recycled.
            if (pool.size() < maxPoolSize) {
                elem.reset();
                if (elem.getResolvedCall() != null) {
                    ResolvedCallPool.recycle(elem.getResolvedCall());
                }
                pool.add(elem);
            }
        }
    }

    public static void clear() {
        synchronized (pool) {
            pool.clear();
        }
    }
}
