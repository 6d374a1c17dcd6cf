package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * The request context a thread holds while a request runs on it; it is purged when a new request on the
 * thread does not belong to it.
 */
public interface CurrentRequestContext {

    /** Why a request context was purged. */
    enum PurgeReason {
        /** The request context does not belong to the request a new entry point starts. */
        invalidAffinity
    }

    void purge(PurgeReason reason);
}
