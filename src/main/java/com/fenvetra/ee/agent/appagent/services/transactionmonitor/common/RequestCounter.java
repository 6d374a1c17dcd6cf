package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * The requests an agent adapter counts against limits (see the adapters' createRequestCounter, which
 * hands back the {@link ErrorSettings} for the given kind): the stalled and the abandoned transactions
 * that StallDetectionTask reports through ErrorSettings.forStalls() / forAbandons().
 */
public final class RequestCounter {

    private RequestCounter() {
    }

    /** The kind of requests counted. */
    public enum Type {
        STALL,
        ABANDON
    }
}
