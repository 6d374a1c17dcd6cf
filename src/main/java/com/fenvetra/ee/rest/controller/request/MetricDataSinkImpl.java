/*
 * Serves a metric upload in both directions. As an outgoing request it collects raw metric data, a
 * date and a node-id argument. Through the answer constructor it is the controller's reply,
 * exposing its status message and whether the configuration changed. Collected data stays in
 * memory and getMetricData returns it.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.RawMetricData;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.SpiNode;

import appdynamics.pb.AppAgentMetricData$MetricDataResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A request carrying metric data to the controller, stamped with the date of the data.
 */
public class MetricDataSinkImpl extends AgentRequestBase implements MetricDataSink
{
    private final List<RawMetricData> metricData = new ArrayList<RawMetricData>();

    private Date date;

    public MetricDataSinkImpl(String baseURL, int timeOut, String user, Logger2 logger)
    {
        super(logger, baseURL, timeOut, user);
    }

    public MetricDataSinkImpl(SpiNode node, Logger2 logger)
    {
        super(node, logger);
    }

    /** The controller's answer to a metric upload. */
    public MetricDataSinkImpl(AppAgentMetricData$MetricDataResponse answer, Logger2 logger)
    {
        // Built from an answer, so no URL or user is passed and the base gets only the default
        // timeout.
        super(logger, null, DEFAULT_TIMEOUT_MILLIS, null);
        this.statusMessage = answer.getStatusMessage();
        // True whenever the answer carries a controller timestamp, whatever its value; the
        // timestamp itself is not kept.
        this.configChanged = answer.hasControllerTimestamp();
    }

    private String statusMessage;

    private boolean configChanged;

    @Override
    public void setNodeId(String nodeId)
    {
        addArgument(ApiRequestImpl.NODE_ID, nodeId);
    }

    @Override
    public boolean hasConfigurationUpdate()
    {
        return configChanged;
    }

    @Override
    public String getStatusMessage()
    {
        return statusMessage;
    }

    @Override
    public void acceptMetricData(RawMetricData finalData)
    {
        // Appended in arrival order; duplicates and null are kept.
        metricData.add(finalData);
    }

    @Override
    public void acceptDate(Date date)
    {
        this.date = date;
    }

    public List<RawMetricData> getMetricData()
    {
        return metricData;
    }
}
