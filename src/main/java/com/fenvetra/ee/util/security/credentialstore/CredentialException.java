package com.fenvetra.ee.util.security.credentialstore;

/**
 * A credential could not be read or decrypted.
 */
public class CredentialException extends Exception {

    private static final long serialVersionUID = 1L;

    public CredentialException(String message) {
        super(message);
    }

    public CredentialException(String message, Throwable cause) {
        super(message, cause);
    }
}
