package com.fenvetra.ee.rest.controller.request;

import java.util.Collection;
import java.util.List;

/**
 * A request that carries the exit calls collected since the last one and the ids of the exit
 * calls still waiting for their resolution (see ExitCallReporter.writeExitCalls).
 */
public interface ExitCallRequest
{
    void setExitCalls(List<?> exitCalls);

    void setPendingIds(Collection<Long> pendingIds);
}
