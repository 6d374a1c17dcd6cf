/*
 * Groups a request segment's data with its error records under a name, and keeps a hit count that
 * starts at zero.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;

import java.util.Collection;

public class RequestSegmentGroup {
    RequestSegmentData requestData;
    Collection<ErrorInfo> records;
    String name;

    /**
     * Starts at zero and only changes through incrementHitCount, which adds one per call.
     */
    private int hitCount = 0;

    public RequestSegmentGroup(RequestSegmentData requestData, Collection<ErrorInfo> records, String name) {
        this.requestData = requestData;
        this.records = records;
        this.name = name;
    }

    public void incrementHitCount() {
        this.hitCount++;
    }
}
