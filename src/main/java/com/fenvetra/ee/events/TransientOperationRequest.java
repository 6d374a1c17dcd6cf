/*
 * Describes one transient operation the agent is asked to run: its name, operation id, session id
 * and type, and an array of parameter objects. The array getter never returns null, so callers can
 * loop over it directly.
 */
package com.fenvetra.ee.events;

import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * A transient operation the controller asks the agent to run (tail logs, read MBeans,
 * stream metrics ...): the operation's name, its ids and session, and its parameters.
 */
public class TransientOperationRequest implements SingularitySerializable {
    private static final long serialVersionUID = 1L;

    private String operation;
    private String opId;
    private String sessionId;
    private String sessionType;
    private ITransientOperationParameters[] nvpList;

    public TransientOperationRequest() {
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

    public ITransientOperationParameters[] getNvpList() {
        // An unset array reads as a new empty array, so a request with no parameters gives length
        // 0 instead of null; a set array is returned as is.
        return nvpList == null ? new ITransientOperationParameters[0] : nvpList;
    }

    public void setNvpList(ITransientOperationParameters[] nvpList) {
        this.nvpList = nvpList;
    }

    @Override
    public String toString() {
        // Gives a short form. For example, operation tail with id 7 in session s1 prints tail[7,
        // session s1]; the parameters are left out.
        return operation + "[" + opId + ", session " + sessionId + "]";
    }
}
