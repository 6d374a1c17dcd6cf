package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TopSummaryStatsItem;

import java.util.Collection;

public interface TopSummarySink extends SerialMeta {


	void acceptTopSummaries(Collection<TopSummaryStatsItem> topSummaries);

}
