package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

/**
 * End-user-monitoring context of a request.
 */
public final class EUMContext {

    private EUMContext() {
    }

    /** Where the request of an end-user-monitoring record stands. */
    public enum State {
        /** No request is being recorded. */
        NO_REQUEST,
        /** The request entered through a filter; its entry points are recorded as they come. */
        IN_FILTER_REQUEST,
        /** The request is one business transaction. */
        IN_SINGLE_BT_REQUEST
    }
}
