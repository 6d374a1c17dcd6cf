package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

final class WeakReferenceBuffer {
    final EvaluationTypeMapping owner;
    final WeakReference<Object>[] slots;
    final AtomicInteger count;

    private WeakReferenceBuffer(EvaluationTypeMapping owner) {
        this.owner = owner;
        slots = (WeakReference<Object>[]) new WeakReference[5000];
        this.count = new AtomicInteger(0);
    }

    WeakReferenceBuffer(EvaluationTypeMapping owner, BufferAccessTag tag) {
        this(owner);
    }
}
