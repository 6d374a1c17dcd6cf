/*
 * Tests how CallGraphBuilder merges a sequence of timed stack samples into a call graph with
 * per-method times. Each test gives the builder a root sample, calls build, and then adds later
 * samples. A resolver treats every frame as a tracked POJO call, and an observer ignores every
 * callback. The asserted times follow from the sample timestamps: a frame's time runs from the
 * first sample that has it to the first sample without it, or to the last sample if it never
 * leaves.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.snapshot.Snapshot;
import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallElement;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallGraph;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ResolvedCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ResolvedCallPool;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

import org.junit.Test;

public class CallGraphBuilderTest {

    /**
     * Names each frame by its class and method, tracks every frame and releases nothing, so no
     * frame is filtered out of the graph.
     */
    private static final CallResolver2 ALL_TRACKED = new CallResolver2() {
        public ResolvedCall resolve(StackTraceElement frame) {
            return ResolvedCallPool.obtainTwoString(frame.getClassName(), frame.getMethodName(), CallType.POJO);
        }

        public boolean isTracked(ResolvedCall call, StackTraceElement frame, StackTraceArray<StackTraceElement> frames, int index) {
            return true;
        }

        public void release(CallGraph callGraph) {
        }
    };

    /**
     * Every callback is empty, because the tests check only the built graph.
     */
    private static final CallGraphObserver QUIET = new CallGraphObserver() {
        public void onSample(String step, CallStackSample sample) {}
        public void onGraph(CallGraph callGraph, Snapshot.CpuTimeCapture capture) {}
        public void onStep(String step) {}
        public void onRootFrame(StackTraceElement rootFrame, int rootIndex) {}
        public void onFrame(String step, StackTraceElement frame) {}
        public void onFramesMatched(int diffStart, int matchedDepth) {}
        public void onCheck(String check, boolean result) {}
        public void onElement(String step, CallElement element) {}
        public void onChildAdded(CallElement parent, CallElement child) {}
        public void onExitCall(CallElement element, SnapshotExitCall exitCall) {}
        public void onComplete() {}
    };

    // frames as a thread gives them: innermost first
    private static CallStackSample sample(long time, String... methods) {
        StackTraceElement[] frames = new StackTraceElement[methods.length];
        for (int i = 0; i < methods.length; i++) {
            frames[methods.length - 1 - i] = new StackTraceElement("app.Service", methods[i], "Service.java", i + 1);
        }
        return new CallStackSample(time, frames);
    }

    @Test
    public void mergesSamplesIntoTimedCallGraph() {
        // STALL mode with no CPU-time capture; the root sample at 1000 has run calling work.
        CallGraphBuilder builder = new CallGraphBuilder(CallStackMode.STALL, Snapshot.CpuTimeCapture.NONE,
                sample(1000, "run", "work"), QUIET, ALL_TRACKED);
        builder.build();
        // At 1040 run and work are both still present, so both continue.
        builder.addSample(sample(1040, "run", "work"));
        // At 1070 work is gone and io appears, so work closes at 1070 - 1000 = 70 ms and io
        // starts.
        builder.addSample(sample(1070, "run", "io"));
        // At 1100 only run is left, so io closes at 1100 - 1070 = 30 ms, and run spans 1000 to
        // 1100, which is 100 ms.
        builder.addSample(sample(1100, "run"));

        CallElement root = builder.buildCallGraph().getRoot();
        assertEquals("run", root.getMethodName());
        assertEquals(100, root.getTimeSpentInMilliSec());
        CallElement[] children = root.getChildren();
        // Children keep the order in which they first appeared: work, then io.
        assertEquals(2, children.length);
        assertEquals("work", children[0].getMethodName());
        assertEquals(70, children[0].getTimeSpentInMilliSec());
        assertEquals("io", children[1].getMethodName());
        assertEquals(30, children[1].getTimeSpentInMilliSec());
    }

    @Test
    public void firstSampleClosesRootSampleFramesItLeft() {
        CallGraphBuilder builder = new CallGraphBuilder(CallStackMode.STALL, Snapshot.CpuTimeCapture.NONE,
                sample(1000, "run", "work"), QUIET, ALL_TRACKED);
        builder.build();
        // The first added sample already differs from the root sample, so work closes at 1040 -
        // 1000 = 40 ms and io opens.
        builder.addSample(sample(1040, "run", "io"));
        builder.addSample(sample(1100, "run"));

        CallElement[] children = builder.buildCallGraph().getRoot().getChildren();
        assertEquals("work", children[0].getMethodName());
        assertEquals(40, children[0].getTimeSpentInMilliSec());
        // io lasts from 1040 until it is gone at 1100, which is 60 ms.
        assertEquals(60, children[1].getTimeSpentInMilliSec());
    }

    @Test
    public void sampleOlderThanLastTruncatesGraph() {
        CallGraphBuilder builder = new CallGraphBuilder(CallStackMode.STALL, Snapshot.CpuTimeCapture.NONE,
                sample(1000, "run"), QUIET, ALL_TRACKED);
        builder.build();
        // A sample timed 900, earlier than the last sample's 1000, must make addSample return
        // true.
        assertTrue(builder.addSample(sample(900, "run")));
    }
}
