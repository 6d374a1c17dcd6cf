package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * A node of a process allocation graph. Its children are written out separately (breadth-first) when the graph is
 * serialized, so they are transient here.
 */
public class AllocationElement implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private transient AllocationElement[] children;

    public AllocationElement[] getChildren() {
        return children;
    }

    public void setChildren(AllocationElement[] children) {
        this.children = children;
    }

    public int getNumChildren() {
        return children == null ? 0 : children.length;
    }
}
