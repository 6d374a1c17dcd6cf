package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import java.util.ArrayList;
import java.util.List;

/** A matcher's answer: the resolved state (null when nothing was resolved) and the component ids still unresolved. */
public class ResolutionResult {
    private final ResolutionState state;

    private final List<Long> unresolvedComponentIds = new ArrayList<Long>();

    public ResolutionResult(ResolutionState state) {
        this.state = state;
    }

    public ResolutionState getState() {
        return this.state;
    }

    public List<Long> getUnresolvedComponentIds() {
        return this.unresolvedComponentIds;
    }

    public String toString() {
        return "ResolutionResult[" + this.state + ", unresolved=" + this.unresolvedComponentIds + "]";
    }
}
