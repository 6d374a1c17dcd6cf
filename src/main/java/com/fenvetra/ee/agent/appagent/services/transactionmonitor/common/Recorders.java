package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Makes the recorders of errors.
 */
public final class Recorders {

    private Recorders() {
    }

    public static Recorder create() {
        return new Recorder() {
        };
    }
}
