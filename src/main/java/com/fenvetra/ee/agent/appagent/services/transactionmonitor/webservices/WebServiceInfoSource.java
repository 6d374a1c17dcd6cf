package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

/**
 * Where a web service call's details are read from (the intercepted request); WebServiceInfoCache
 * reads each one once.
 */
public interface WebServiceInfoSource {

    String getName();

    String getHost();

    String getPath();

    String getQuery() throws Exception;

    String getMethod();

    /** @throws UnsupportedOperationException if the source can't give the URI */
    String getUri();
}
