package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.AllocationElement;

/**
 * Container class holding a {@link AllocationElement} instance and a count.
 *
 */
public class AllocationElementCount {
    public final AllocationElement allocationElement;
    public final int count;

    public AllocationElementCount(AllocationElement allocationElement, int count) {
        this.allocationElement = allocationElement;
        this.count = count;
    }
}
