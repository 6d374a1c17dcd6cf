package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.services.snapshot.Snapshot;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;

/**
 * The call graph of a snapshot while its call stack samples come in (CallStackSnapshot): the first sample
 * roots a CallGraphBuilder, the later ones are merged into it, up to the given number of samples (the
 * generation limit); finishing builds the call graph and gives it to the snapshot session.
 */
public class CallGraph2 {
    private final SnapshotSession session;
    private final CallStackMode mode;
    private final Snapshot.CpuTimeCapture cpuTimeCapture;
    private final CallGraphObserver observer;
    private final CallResolver2 resolver;
    private final int maxSamples;
    private CallGraphBuilder builder;
    private int samples;

    public CallGraph2(SnapshotSession session, CallStackMode mode, Snapshot.CpuTimeCapture cpuTimeCapture,
                      CallGraphObserver observer, CallResolver2 resolver, int maxSamples) {
        this.session = session;
        this.mode = mode;
        this.cpuTimeCapture = cpuTimeCapture;
        this.observer = observer;
        this.resolver = resolver;
        this.maxSamples = maxSamples;
    }

    public synchronized void add(CallStackSample sample) {
        if (builder == null) {
            builder = new CallGraphBuilder(mode, cpuTimeCapture, sample, observer, resolver);
            builder.build();
        } else {
            builder.addSample(sample);
        }
        samples++;
    }

    /** The last sample, taken when the snapshot stops sampling. */
    public void addLast(CallStackSample sample) {
        add(sample);
    }

    public synchronized boolean isGenerationLimitReached() {
        return samples >= maxSamples;
    }

    public synchronized void finish() {
        if (builder != null) {
            session.setCallGraph(builder.buildCallGraph());
        }
    }
}
