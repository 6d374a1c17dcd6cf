package com.fenvetra.ee.agent.appagent.services.transactionmonitor.network;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The {@link InstrumentationCounter} of the exit call interceptors: collects the network calls a thread makes while one of its exit calls runs and hands them to
 * the exit call when it ends. Tracking is switched on and off by the monitor's configuration.
 */
public class NetworkTracker implements NetworkMonitor, InstrumentationCounter {
    private volatile boolean tracking;
    private final ThreadLocal<List<NetworkCall>> currentCalls = new ThreadLocal<List<NetworkCall>>();

    public NetworkTracker(boolean tracking) {
        this.tracking = tracking;
    }

    /** Off until the monitor's configuration switches it on. */
    public NetworkTracker() {
        this(false);
    }

    /** A transaction starts on the current thread: its network calls are collected from now on. */
    public void recordStart(TransactionContext2 transaction) {
        startTracking();
    }

    /** The transaction of the current thread ends: what was collected for it is dropped. */
    public void recordEnd(TransactionContext2 transaction) {
        currentCalls.remove();
    }

    public boolean isTracking() {
        return tracking;
    }

    public boolean isActive() {
        return isTracking();
    }

    public void countExitCall() {
        startTracking();
    }

    public void onExitCallEnd(ExitCallNode exitCall, SnapshotExitCall snapshotExitCall, TransactionContext2 context) {
        recordCall(exitCall, snapshotExitCall, context);
    }

    /** Begins collecting the network calls of the exit call the current thread starts. */
    public void startTracking() {
        currentCalls.set(new ArrayList<NetworkCall>());
    }

    /** Adds a network call of the current thread to the exit call being tracked, if any. */
    public void track(NetworkCall call) {
        List<NetworkCall> calls = currentCalls.get();
        if (calls != null) {
            calls.add(call);
        }
    }

    /** Ends tracking on the current thread and gives the exit call the network calls collected. */
    public void recordCall(ExitCallNode exitCall, SnapshotExitCall snapshotExitCall, TransactionContext2 context) {
        List<NetworkCall> calls = currentCalls.get();
        currentCalls.remove();
        if (calls != null && !calls.isEmpty() && exitCall != null) {
            Collection<NetworkCall> recorded = new ArrayList<NetworkCall>(exitCall.getNetworkCalls());
            recorded.addAll(calls);
            exitCall.setNetworkCalls(recorded);
        }
    }
}
