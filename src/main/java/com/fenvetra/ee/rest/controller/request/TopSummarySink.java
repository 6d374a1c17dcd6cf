package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TopSummaryStatsItem;

import java.util.Collection;

public interface TopSummarySink extends SerialMeta {


	void acceptTopSummaries(Collection<TopSummaryStatsItem> topSummaries);

	void setNodeId(String nodeId);

	/** Sends the request; the status says whether it failed. */
	com.fenvetra.ee.util.spi.ResponseStatus send();

	/** Of an answer: whether it carried the controller's configuration timestamp (the agent's configuration is refreshed). */
	boolean needsUpdate();

	boolean isSuccessful();

	String getErrorMessage();

}
