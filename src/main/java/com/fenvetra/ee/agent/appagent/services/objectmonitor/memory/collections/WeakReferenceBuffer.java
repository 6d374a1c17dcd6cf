/*
 * Fixed store of 5000 weak reference slots belonging to one WeakBatch, with an atomic counter
 * starting at zero; the array is allocated once and not resized here.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

final class WeakReferenceBuffer {
    final WeakBatch owner;
    final WeakReference<Object>[] slots;
    final AtomicInteger count;

    private WeakReferenceBuffer(WeakBatch owner) {
        this.owner = owner;
        slots = (WeakReference<Object>[]) new WeakReference[5000];
        this.count = new AtomicInteger(0);
    }

    WeakReferenceBuffer(WeakBatch owner, ConstructorTag tag) {
        this(owner);
    }
}
