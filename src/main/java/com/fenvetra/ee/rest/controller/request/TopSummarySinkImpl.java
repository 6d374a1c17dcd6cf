package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TopSummaryStatsItem;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.ResponseStatus;

import appdynamics.pb.AppAgentTopSummaryStats$TopSummaryStatsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A request carrying the top summary statistics of the transactions to the controller, and the
 * controller's answer to it.
 */
public class TopSummarySinkImpl extends AgentRequestBase implements TopSummarySink
{
    private final List<TopSummaryStatsItem> topSummaries = new ArrayList<TopSummaryStatsItem>();

    public TopSummarySinkImpl(Logger2 logger, String baseURL, int timeOut, String user)
    {
        super(logger, baseURL, timeOut, user);
    }

    /** The controller's answer to a top summary upload. */
    public TopSummarySinkImpl(AppAgentTopSummaryStats$TopSummaryStatsResponse answer, Logger2 logger)
    {
        super(logger, null, DEFAULT_TIMEOUT_MILLIS, null);
        this.success = answer.getIsSuccess();
        this.statusMessage = answer.getStatusMessage();
        this.configChanged = answer.hasControllerTimestamp();
    }

    /** Of an answer: accepted, its status message, and whether it carried the controller's configuration timestamp. */
    private boolean success;

    private String statusMessage;

    private boolean configChanged;

    @Override
    public void acceptTopSummaries(Collection<TopSummaryStatsItem> topSummaries)
    {
        this.topSummaries.addAll(topSummaries);
    }

    @Override
    public void setNodeId(String nodeId)
    {
        addArgument(ApiRequestImpl.NODE_ID, nodeId);
    }

    @Override
    public ResponseStatus send()
    {
        return execute();
    }

    @Override
    public boolean needsUpdate()
    {
        return configChanged;
    }

    @Override
    public boolean isSuccessful()
    {
        return success;
    }

    @Override
    public String getErrorMessage()
    {
        return statusMessage;
    }
}
