/*
 * Serves a snapshot upload in both directions. As a request it collects process snapshots and
 * request segments in memory, and it can attach an already serialized payload as a binary part. As
 * the answer built from the controller's response, it reports success, a status message and
 * whether a controller timestamp came back. The node id is passed as a request argument.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcessSnapshotData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.SpiNode;

import appdynamics.pb.AppAgentSnapshotData$SnapshotDataResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A request carrying transaction snapshots and request segments (or their serialized form) to the controller.
 */
public class TransactionSnapshotSinkImpl extends AgentRequestBase implements TransactionSnapshotSink
{
    private final List<ProcessSnapshotData> snapshots = new ArrayList<ProcessSnapshotData>();

    private final List<RequestSegmentData> segments = new ArrayList<RequestSegmentData>();

    /**
     * The last array handed to acceptPayload; null until then, or after a null is passed.
     */
    private byte[] payload;

    public TransactionSnapshotSinkImpl(Logger2 logger, String baseURL, int timeOut, String user)
    {
        super(logger, baseURL, timeOut, user);
    }

    public TransactionSnapshotSinkImpl(SpiNode node, Logger2 logger)
    {
        super(node, logger);
    }

    /**
     * The controller's answer to a snapshot upload.
     */
    public TransactionSnapshotSinkImpl(AppAgentSnapshotData$SnapshotDataResponse answer, Logger2 logger)
    {
        // No URL or user is passed; the base gets only the default timeout.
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
    public void setNodeId(String nodeId)
    {
        addArgument(ApiRequestImpl.NODE_ID, nodeId);
    }

    @Override
    public boolean isConfigChanged()
    {
        return configChanged;
    }

    @Override
    public boolean isSuccess()
    {
        return success;
    }

    @Override
    public String getStatusMessage()
    {
        return statusMessage;
    }

    @Override
    public void acceptSnapshots(Collection<ProcessSnapshotData> snapshots)
    {
        // addAll copies the elements in; a null collection throws NullPointerException.
        this.snapshots.addAll(snapshots);
    }

    @Override
    public void acceptSegments(Collection<RequestSegmentData> groups)
    {
        this.segments.addAll(groups);
    }

    @Override
    public void acceptPayload(byte[] serializedSnapshots)
    {
        // The field is overwritten even with null, but a binary part is added only for a non-null
        // array, so acceptPayload(null) adds no part.
        this.payload = serializedSnapshots;
        if (serializedSnapshots != null)
        {
            addBinaryPart(SNAPSHOT_PART, serializedSnapshots);
        }
    }

    /** Name of the binary part holding the serialized snapshots. */
    private static final String SNAPSHOT_PART = "snapshots";

    /**
     * Returns the live list, so a caller's changes show up in this object.
     */
    public List<RequestSegmentData> getSegments()
    {
        return segments;
    }

    public byte[] getPayload()
    {
        return payload;
    }
}
