package com.fenvetra.ee.util.httpclient;

/**
 * HTTP methods the agent's client sends.
 */
public enum HttpOperation {
    GET,
    POST,
    PUT,
    DELETE
}
