/*
 * Marks where a logged error came from, either a call site or a numeric id, depending on which
 * constructor is used.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CallSite;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorState;

public class ErrorLogSource implements ErrorState {
    private CallSite source;
    private Long id;

    public ErrorLogSource(CallSite source) {
        this.source = source;
    }
    public ErrorLogSource(Long id) {
        this.id = id;
    }

    /**
     * True only for an instance built from a non-null CallSite, because that constructor leaves id
     * null.
     */
    public boolean hasSourceOnly() {
        return id == null && source != null;
    }

    public CallSite getSource() {
        return source;
    }

    public Long getId() {
        return id;
    }
}
