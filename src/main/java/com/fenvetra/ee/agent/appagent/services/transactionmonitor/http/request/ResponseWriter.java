package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request;

/**
 * Writes end-user-monitoring headers and cookies into an application's HTTP response.
 */
public interface ResponseWriter extends RequestDataWriter {

    /** True if this writer can write to the given object as a response. */
    boolean isSupported(Object response);
}
