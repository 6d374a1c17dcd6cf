package com.fenvetra.ee.util.httpclient;

/**
 * An HTTP client for monitored servers' HTTP management interfaces.
 */
public interface IHttpClientWrapper extends HttpExecutor {

    /**
     * Sets the basic authentication used for requests to the given host and port.
     */
    void configureAuthentication(String host, int port, String encoding, String username, String password,
                                 boolean pingDelegation, boolean ignoreDelegationNew);
}
