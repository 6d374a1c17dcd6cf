package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

/**
 * Receives what a reporting handler reads from an intercepted call: the payload under the name the
 * handler formats for the call's transaction.
 */
public interface ReportSink {

    /**
     * @param payload the payload read from the call
     * @param name    the name of the payload
     */
    void report(Object payload, String name);
}
