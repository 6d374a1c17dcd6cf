/*
 * Holds the configuration handed to an agent in one serializable object: a packet capture
 * configuration, a list of flow group records, and a last-modified time kept as a long. Apart from
 * getters and setters, its only logic is that the flow group getter never returns null.
 */
package com.appdynamics.npm.controller.api.config.dto;

import com.appdynamics.npm.controller.api.config.dto.flows.FlowGroupAppContextInfo;
import com.appdynamics.npm.controller.api.config.dto.packetcapture.PacketCaptureConfig;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.Collections;
import java.util.List;

public class NpmAgentConfig implements SingularitySerializable {
    private static final long serialVersionUID = 1L;
    public NpmAgentConfig(){}
    private PacketCaptureConfig packetCaptureConfig;
    private List<FlowGroupAppContextInfo> flowGroupAppContextInfoList;
    private long lastModifiedTimestamp;

    public PacketCaptureConfig getPacketCaptureConfig() {
        return packetCaptureConfig;
    }
    /**
     * When a list has been set, this returns that same list, so a caller's changes to it show up
     * here. When none is set, it returns Collections.emptyList(), which is immutable, so callers
     * must not add to the result.
     */
    public List<FlowGroupAppContextInfo> getFlowGroupsConfig() {
        if(flowGroupAppContextInfoList==null){
            return Collections.emptyList();
        }
        return flowGroupAppContextInfoList;
    }
    public void setFlowGroupsConfig(List<FlowGroupAppContextInfo> flowGroupAppContextInfoList) {
        this.flowGroupAppContextInfoList = flowGroupAppContextInfoList;
    }
    public void setPacketCaptureConfig(PacketCaptureConfig packetCaptureConfig) {
        this.packetCaptureConfig = packetCaptureConfig;
    }


    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }
    public void setLastModifiedTimestamp(long lastModifiedTimestamp) {
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }
}
