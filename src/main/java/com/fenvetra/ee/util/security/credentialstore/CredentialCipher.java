package com.fenvetra.ee.util.security.credentialstore;

/**
 * Decrypts credentials (passwords) kept obfuscated in the agent configuration.
 */
public interface CredentialCipher {

    String decrypt(String encrypted) throws CredentialException;
}
