package com.fenvetra.ee.agent.debug.events;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TopSummaryStatsItem;

import java.util.List;

/**
 * A debug event carrying the top summary statistics (aggregated exit calls) about to be sent to the
 * controller.
 */
public class AgentDebugTSSEvent extends AgentDebugEventBase {
    private static final long serialVersionUID = 1L;

    public AgentDebugTSSEvent(String eventType, List<TopSummaryStatsItem> topSummaries) {
        super(eventType, topSummaries);
    }
}
