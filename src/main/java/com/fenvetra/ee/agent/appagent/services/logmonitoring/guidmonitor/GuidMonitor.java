package com.fenvetra.ee.agent.appagent.services.logmonitoring.guidmonitor;

/**
 * Puts the request GUID of the transaction running on a thread into the logging context of the
 * application, so its log lines carry it: for each configured static method (see
 * {@link InvocationSpec}) the variant taking the spec's argument and the GUID is called when a
 * transaction starts, and the one taking the argument alone when it ends.
 */
public class GuidMonitor {
    private final InvocationSpec[] specs;
    private volatile boolean stopped;

    public GuidMonitor(InvocationSpec[] specs) {
        this.specs = specs != null ? specs : new InvocationSpec[0];
    }

    /** The transaction with this GUID starts on the current thread. */
    public void track(String guid) {
        if (stopped || guid == null) {
            return;
        }
        for (InvocationSpec spec : specs) {
            ReflectiveInvoker.tryInvokeWithArg(spec, guid);
        }
    }

    /** The transaction on the current thread ended: its GUID is removed again. */
    public void untrack() {
        if (stopped) {
            return;
        }
        for (InvocationSpec spec : specs) {
            ReflectiveInvoker.tryInvoke(spec);
        }
    }

    /** The monitor stops; later calls do nothing. */
    public void stop() {
        stopped = true;
    }
}
