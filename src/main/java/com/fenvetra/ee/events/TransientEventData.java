/*
 * Reports the outcome of one transient operation as agent event data. It carries the operation
 * name and id, the session id and type, the related transient BT session and operation ids, the
 * node id, and either an array of result objects or an exception message. Every field is set
 * separately, and nothing here checks which ones are filled.
 */
package com.fenvetra.ee.events;

/**
 * The result of a transient operation sent back to the controller: which operation and session
 * it answers, the result objects, or the error message.
 */
public class TransientEventData extends AgentEventData {
    private static final long serialVersionUID = 1L;

    private String operation;
    private String opId;
    private String sessionId;
    private String sessionType;
    private String transientBTSessionId;
    private String transientBTSessionOperationId;
    private long nodeId;
    /**
     * Typed as Object[] so one event can carry results of any kind; the array is stored and
     * returned as is.
     */
    private Object[] data;
    /**
     * Holds the failure text. Nothing in this class stops it from being set alongside data.
     */
    private String exceptionMessage;

    public TransientEventData() {
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getTransientBTSessionId() {
        return transientBTSessionId;
    }

    public void setTransientBTSessionId(String transientBTSessionId) {
        this.transientBTSessionId = transientBTSessionId;
    }

    public String getTransientBTSessionOperationId() {
        return transientBTSessionOperationId;
    }

    public void setTransientBTSessionOperationId(String transientBTSessionOperationId) {
        this.transientBTSessionOperationId = transientBTSessionOperationId;
    }

    public long getNodeId() {
        return nodeId;
    }

    public void setNodeId(long nodeId) {
        this.nodeId = nodeId;
    }

    public Object[] getData() {
        return data;
    }

    public void setData(Object[] data) {
        this.data = data;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }
}
