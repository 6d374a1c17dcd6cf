package com.fenvetra.ee.util.httpclient;

/**
 * Whether the agent's trust manager runs the default (PKIX) certificate validation, or only
 * checks that the server certificate is in the agent's trust store. UNSPECIFIED means not
 * configured, which keeps the default validation.
 */
public enum TrustManagerShouldDoDefaultValidation {
    YES,
    NO,
    UNSPECIFIED
}
