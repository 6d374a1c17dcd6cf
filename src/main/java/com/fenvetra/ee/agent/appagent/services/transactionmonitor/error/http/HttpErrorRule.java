package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http;

/**
 * A rule that makes HTTP status codes errors of a given name.
 */
public interface HttpErrorRule {

    String getName();

    boolean matches(int statusCode);
}
