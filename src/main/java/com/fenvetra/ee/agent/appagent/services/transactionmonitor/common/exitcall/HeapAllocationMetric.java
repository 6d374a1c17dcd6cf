package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The store {@link ExitCallReporter} reports from: the exit calls not resolved to a backend yet,
 * the backend ids reported and waiting for the controller, and what the controller resolved.
 */
public interface HeapAllocationMetric {

    void updateNodeResolutions(Map<Long, NodeResolutionInfo> resolutions);

    /** The exit calls still unresolved; with remove true they count as reported and leave the store. */
    List<UnresolvedBackendCallInfo> collectExitCalls(boolean remove);

    Collection<Long> getPendingIds();

    void addDiscovered(Collection<UnresolvedBackendCallInfo> discovered);

    void removePending(Long id);

    /** Ends one report cycle. */
    void endUpdate();
}
