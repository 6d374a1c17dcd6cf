package com.fenvetra.ee.controller.api.dto.transactionmonitor;

/**
 * Container class holding a {@link CallElement} instance and the number of its children, used while a call graph
 * is written out and read back in breadth-first order.
 */
public class CallElementCount {
    public final CallElement element;
    public final int childCount;

    public CallElementCount(CallElement element, int childCount) {
        this.element = element;
        this.childCount = childCount;
    }
}
