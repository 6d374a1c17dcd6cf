/*
 * Adapts ApacheHttpClient to IHttpClientWrapper: the constructor hands the connect timeout to the
 * parent, and configureAuthentication forwards every argument unchanged to the inherited configure
 * method.
 */
package com.fenvetra.ee.util.httpclient;

/**
 * {@link ApacheHttpClient} with a fixed connect timeout, used for management interfaces.
 */
public class HttpClientWrapper extends ApacheHttpClient implements IHttpClientWrapper {

    @SuppressWarnings("deprecation")
    public HttpClientWrapper(int connectTimeout) {
        super(connectTimeout);
    }

    @Override
    public void configureAuthentication(String host, int port, String encoding, String username, String password,
                                        boolean pingDelegation, boolean ignoreDelegationNew) {
        configure(host, port, encoding, username, password, pingDelegation, ignoreDelegationNew);
    }
}
