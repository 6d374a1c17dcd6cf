package com.fenvetra.ee.util.httpclient;

import com.fenvetra.ee.util.logging.Logger2;

public interface HttpExecutor {
    /**
     * Performs HTTP call
     *
     * @param httpRequest Http request
     * @return HttpResponse Http Response
     */
    public HttpResponse execute(HttpRequest httpRequest, Logger2 logger);

    /**
     * Configures executor
     *
     * @param host Host
     * @param port Port
     * @param encoding Payload encoding
     * @param username Username
     * @param password Password
     */
    public void configure(String host, int port, String encoding, String username, String password, boolean pingDelegation, boolean ignoreDelegationNew);

    /**
     * Cleans up the httpclient
     */
    public void close();
}
