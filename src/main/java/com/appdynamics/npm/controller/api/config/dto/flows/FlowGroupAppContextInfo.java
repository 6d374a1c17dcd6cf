/*
 * Describes one flow group as a tuple of source IP, destination IP and destination port. It also
 * holds a protocol string, the component and application IDs at each end, a node ID, an entry flag
 * and a refresh time as a long. Its only logic, equalsFlowGroupTuple, checks the record against a
 * given tuple and ignores every other field.
 */
package com.appdynamics.npm.controller.api.config.dto.flows;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

public class FlowGroupAppContextInfo implements SingularitySerializable {
    private static final long serialVersionUID = 1L;

    public FlowGroupAppContextInfo(){}

    private long lastrefreshtimestamp;
    private String sourceIP;
    private String destIP;
    private int destPort;
    private String protocol;
    private String fromComponentID;
    private String toComponentID;
    /**
     * The application and node IDs are boxed Longs, so they stay null until set. By contrast,
     * destPort, entry and lastrefreshtimestamp default to 0 or false.
     */
    private Long fromAppID;
    private Long toAppID;
    private Long nodeId;
    private boolean entry;

    public String getProtocol() {
        return protocol;
    }
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
    public boolean isEntry() {
        return entry;
    }
    public void setEntry(boolean entry) {
        this.entry = entry;
    }

    public Long getToAppID() {
        return toAppID;
    }
    public void setToAppID(Long toAppID) {
        this.toAppID = toAppID;
    }

    public String getSourceIP() {
        return sourceIP;
    }
    public void setSourceIP(String sourceIP) {
        this.sourceIP = sourceIP;
    }
    public String getDestIP() {
        return destIP;
    }
    public void setDestIP(String destIP) {
        this.destIP = destIP;
    }
    public int getDestPort() {
        return destPort;
    }
    public void setDestPort(int destPort) {
        this.destPort = destPort;
    }

    public String getFromComponentID() {
        return fromComponentID;
    }
    public void setFromComponentID(String fromComponentID) {
        this.fromComponentID = fromComponentID;
    }
    public String getToComponentID() {
        return toComponentID;
    }
    public void setToComponentID(String toComponentID) {
        this.toComponentID = toComponentID;
    }
    public long getLastrefreshtimestamp() {
        return lastrefreshtimestamp;
    }
    public void setLastrefreshtimestamp(long lastrefreshtimestamp) {
        this.lastrefreshtimestamp = lastrefreshtimestamp;
    }


    public Long getFromAppID() {
        return fromAppID;
    }

    public void setFromAppID(Long fromAppID) {
        this.fromAppID = fromAppID;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }
    /**
     * Compares the port first, then sourceIP, then destIP, and returns false at the first
     * mismatch; protocol is not compared. If the port matches, the stored sourceIP and destIP must
     * be non-null, or the call throws NullPointerException. Null arguments simply give false.
     * Example: a record with source A, destination B and port 443 matches (A, B, 443) but not (A,
     * B, 80).
     */
    public  boolean equalsFlowGroupTuple(String sourceIP, String destIP, int port){
        if(this.destPort != port){
            return false;
        }
        if(!this.sourceIP.equals(sourceIP)){
            return false;
        }
        return this.destIP.equals(destIP);
    }

}
