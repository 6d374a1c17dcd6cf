package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;

/**
 * The business transaction the current thread's request runs in, as the interceptors see it: its
 * request and response (null outside a web request), whether it is still running, ignored, and
 * collecting exit calls.
 */
public interface BusinessTransaction {

    /** Whether the transaction is there to be worked on (started and not given up). */
    boolean isAvailable();

    boolean isCompleted();

    boolean isIgnored();

    boolean isCollectingExitCalls();

    /** The web request the transaction runs for, or null. */
    Object getRequest();

    /** The response of that request, or null. */
    Object getResponse();

    /** The accessors of the request and response, or null outside a web request. */
    HttpRequestContext getRequestContext();
}
