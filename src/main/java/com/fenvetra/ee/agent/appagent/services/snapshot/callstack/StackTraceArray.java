package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import java.util.Arrays;

/**
 * A view of a captured stack trace from the outermost frame to the innermost: index 0 is the
 * frame the thread started in, the last index is the frame running when the stack was taken
 * (the reverse of the order {@link Thread#getStackTrace()} gives).
 */
public class StackTraceArray<E extends StackTraceElement> {
    private final E[] elements;

    public StackTraceArray(E[] elements) {
        this.elements = elements;
    }

    public int size() {
        return elements == null ? 0 : elements.length;
    }

    public E get(int index) {
        return elements[elements.length - 1 - index];
    }

    @Override
    public String toString() {
        return Arrays.toString(elements);
    }
}
