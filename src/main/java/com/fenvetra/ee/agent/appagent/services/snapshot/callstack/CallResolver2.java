package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallGraph;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ResolvedCall;

/**
 * Resolves the frames of call stack samples for a {@link CallGraphBuilder}: what each frame's
 * method is, and whether the frame becomes an element of the call graph.
 */
public interface CallResolver2 {
    /** @return the resolved call of the frame (from the {@link com.fenvetra.ee.controller.api.dto.transactionmonitor.ResolvedCallPool}) */
    ResolvedCall resolve(StackTraceElement frame);

    /**
     * @param frames the sample's frames, outermost first
     * @param index the frame's index in frames
     * @return whether the frame is shown in the call graph
     */
    boolean isTracked(ResolvedCall resolvedCall, StackTraceElement frame, StackTraceArray<StackTraceElement> frames, int index);

    /** Called when the call graph is complete. */
    void release(CallGraph callGraph);
}
