package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The request segments the segment processor held back (their snapshot was dropped): they are sent
 * with the next batch, each with the summary of its snapshot. A later segment of the same request
 * replaces a held one.
 */
public class SegmentSource {
    private static final int MAX_PENDING = 500;

    private final SegmentProcessor segmentProcessor;
    private final Map<Object, RequestSegmentData> pending = new LinkedHashMap<Object, RequestSegmentData>();

    public SegmentSource(SegmentProcessor segmentProcessor) {
        this.segmentProcessor = segmentProcessor;
    }

    public synchronized void addPending(RequestSegmentData segment, Object requestKey, String summary) {
        if (pending.size() >= MAX_PENDING && !pending.containsKey(requestKey)) {
            return;
        }
        SnapshotDispatcher.appendSummary(segment, summary);
        pending.put(requestKey != null ? requestKey : segment, segment);
    }

    public synchronized List<RequestSegmentData> drainPending() {
        List<RequestSegmentData> segments = new ArrayList<RequestSegmentData>(pending.values());
        pending.clear();
        return segments;
    }
}
