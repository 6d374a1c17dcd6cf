package com.fenvetra.protocol;

import java.util.UUID;

/**
 * Hands out the key that marks exit call nodes created in this agent process: one random key,
 * made once per process.
 */
public final class KeyProvider {

    private static final String KEY = UUID.randomUUID().toString();

    private KeyProvider() {
    }

    public static String getKey() {
        return KEY;
    }
}
