/*
 * Plain holder of a node id, a capture time in seconds and a timestamp. The class and every field
 * carry ProtoIgnore, and getDefaultValue returns an instance with all three values at zero.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;

@ProtoIgnore
public class ProcessSnapshotNodeRequest extends APersistentObject {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    @ProtoIgnore
    private int captureTimeInSeconds;
    @ProtoIgnore
    private long nodeId;
    @ProtoIgnore
    private long timestamp;

    public long getNodeId() {
        return nodeId;
    }

    public void setNodeId(long nodeId) {
        this.nodeId = nodeId;
    }

    public int getCaptureTimeInSeconds() {
        return captureTimeInSeconds;
    }

    public void setCaptureTimeInSeconds(int captureTimeInSeconds) {
        this.captureTimeInSeconds = captureTimeInSeconds;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Setting the capture time to 0 only restates the int default; nodeId and timestamp are also
     * left at 0.
     */
    public static ProcessSnapshotNodeRequest getDefaultValue() {
        ProcessSnapshotNodeRequest processSnapshotNodeRequest = new ProcessSnapshotNodeRequest();
        processSnapshotNodeRequest.setCaptureTimeInSeconds(0);
        return processSnapshotNodeRequest;
    }
}
