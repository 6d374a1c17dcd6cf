/*
 * Declares a sink that takes raw metric data and a date for a node. It then reports whether a
 * configuration update is pending and gives a status message.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.RawMetricData;
import com.fenvetra.ee.util.spi.SpiNode;

import java.util.Date;

/**
 * a sink that receives metric data
 */
public interface MetricDataSink extends SerialMeta {

	void acceptMetricData(RawMetricData finalData);

	void acceptDate(Date date);

	void setNodeId(String nodeId);

	boolean hasConfigurationUpdate();

	String getStatusMessage();

	SpiNode getSpiNode();

}
