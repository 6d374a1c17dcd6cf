/*
 * Holds one captured request as a transient operation result: the operation id, node and
 * transaction ids and name, host and URL, three string maps of parameters, cookies and headers,
 * and a timestamp. Every field is set separately through its setter. The maps are stored by
 * reference, so the snapshot shares them with whoever passed them in.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import java.util.Map;

/**
 * A request captured for a business transaction during a transient discovery session.
 */
public class TransientBTSnapshot implements ITransientOperationResult {

    private static final long serialVersionUID = 1L;

    private String opID;
    private long nodeID;
    private long btID;
    private String btName;
    private String host;
    private String url;
    /**
     * This field has a setter but no getter, so its contents leave the object only through
     * toString.
     */
    private Map<String, String> httpParams;
    private Map<String, String> cookies;
    private Map<String, String> httpHeaders;
    /**
     * This class does not fix the units; the value is whatever the sender set.
     */
    private long timestamp;

    public String getOpID() {
        return opID;
    }

    public void setOpID(String opID) {
        this.opID = opID;
    }

    public long getNodeID() {
        return nodeID;
    }

    public void setNodeID(long nodeID) {
        this.nodeID = nodeID;
    }

    public long getBtID() {
        return btID;
    }

    public void setBtID(long btID) {
        this.btID = btID;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHttpParams(Map<String, String> httpParams) {
        this.httpParams = httpParams;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public void setHttpHeaders(Map<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Prints each map through its own toString, and an unset map prints as "null".
        return "TransientBTSnapshot[" + "opID=" + opID + ", " + "nodeID=" + nodeID + ", " + "btID=" + btID + ", " + "btName=" + btName + ", " + "host=" + host + ", " + "url=" + url + ", " + "httpParams=" + httpParams + ", " + "cookies=" + cookies + ", " + "httpHeaders=" + httpHeaders + ", " + "timestamp=" + timestamp + "]";
    }
}
