package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcessSnapshotData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;
import com.fenvetra.ee.util.spi.RequestResult;

import java.util.Collection;

public interface TransactionSnapshotSink extends SerialMeta {


	void acceptSnapshots(Collection<ProcessSnapshotData> snapshots);

	void acceptSegments(Collection<RequestSegmentData> groups);

	void acceptPayload(byte[] serializedSnapshots);

	/** The node the snapshots are sent for. */
	void setNodeId(String nodeId);

	/** Sends the request to the controller. */
	RequestResult execute();

	/** As the controller's answer: whether the controller's configuration changed. */
	boolean isConfigChanged();

	/** As the controller's answer: whether the controller accepted the snapshots. */
	boolean isSuccess();

	String getStatusMessage();

}
