package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.services.snapshot.Snapshot;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallElement;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallGraph;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

/**
 * Follows the steps of a {@link CallGraphBuilder} as it merges call stack samples into a call
 * graph (for tracing and diagnostics).
 */
public interface CallGraphObserver {
    void onSample(String step, CallStackSample sample);

    void onGraph(CallGraph callGraph, Snapshot.CpuTimeCapture cpuTimeCapture);

    void onStep(String step);

    void onRootFrame(StackTraceElement rootFrame, int rootIndex);

    void onFrame(String step, StackTraceElement frame);

    void onFramesMatched(int diffStart, int matchedDepth);

    void onCheck(String check, boolean result);

    void onElement(String step, CallElement element);

    void onChildAdded(CallElement parent, CallElement child);

    void onExitCall(CallElement element, SnapshotExitCall exitCall);

    void onComplete();
}
