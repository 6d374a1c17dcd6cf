/*
 * Wraps an array of per-transaction summaries as one transient operation result. The array can
 * only be set, and it is read back only through toString.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

/**
 * The business transaction summaries of a live-mode session.
 */
public class LiveModeBTSummaryResult implements ITransientOperationResult {

    private static final long serialVersionUID = 1L;

    private LiveModeBtSummaryInfo[] liveModeBtSummaryInfos;

    public void setLiveModeBtSummaryInfos(LiveModeBtSummaryInfo[] liveModeBtSummaryInfos) {
        this.liveModeBtSummaryInfos = liveModeBtSummaryInfos;
    }

    @Override
    public String toString() {
        return "LiveModeBTSummaryResult[" + "liveModeBtSummaryInfos=" + java.util.Arrays.toString(liveModeBtSummaryInfos) + "]";
    }
}
