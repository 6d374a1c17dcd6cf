package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcessSnapshotData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;

import java.util.Collection;

public interface TransactionSnapshotSink extends SerialMeta {


	void acceptSnapshots(Collection<ProcessSnapshotData> snapshots);

	void acceptSegments(Collection<RequestSegmentData> groups);

	void acceptPayload(byte[] serializedSnapshots);

}
