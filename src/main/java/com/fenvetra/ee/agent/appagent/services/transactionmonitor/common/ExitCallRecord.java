package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * What the exit call store remembers of an exit call already met: the exit point it resolved to
 * (complete) or the exit point it could only partly be resolved to (incomplete), whether its name
 * is decorated, and its timing (wait time) that later calls of the same key take over.
 */
public class ExitCallRecord {

    private final ExitCallInfo completeCall;
    private final ExitCallInfo incompleteCall;
    private final boolean decorated;
    private final TimingStats timing;

    public ExitCallRecord(ExitCallInfo completeCall, ExitCallInfo incompleteCall, boolean decorated, TimingStats timing) {
        this.completeCall = completeCall;
        this.incompleteCall = incompleteCall;
        this.decorated = decorated;
        this.timing = timing;
    }

    public ExitCallInfo getCompleteCall() {
        return this.completeCall;
    }

    public ExitCallInfo getIncompleteCall() {
        return this.incompleteCall;
    }

    public ExitCallInfo getExitCallInfo() {
        return this.completeCall != null ? this.completeCall : this.incompleteCall;
    }

    public boolean getIncompleteState() {
        return this.completeCall == null && this.incompleteCall != null;
    }

    public boolean isDecorated() {
        return this.decorated;
    }

    public TimingStats getTiming() {
        return this.timing;
    }

    @Override
    public String toString() {
        return "ExitCallRecord[complete=" + this.completeCall + ", incomplete=" + this.incompleteCall
            + ", decorated=" + this.decorated + "]";
    }
}
