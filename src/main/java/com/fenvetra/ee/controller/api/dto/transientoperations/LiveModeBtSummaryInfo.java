/*
 * Pairs a business transaction name with a long count as a transient operation result, and also
 * serves as one element of the array in LiveModeBTSummaryResult.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

/**
 * Summary of one business transaction seen during a live-mode session.
 */
public class LiveModeBtSummaryInfo implements ITransientOperationResult {

    private static final long serialVersionUID = 1L;

    private String btName;
    /**
     * A long, so counts past the int range fit; it is zero until set.
     */
    private long count;

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "LiveModeBtSummaryInfo[" + "btName=" + btName + ", " + "count=" + count + "]";
    }
}
