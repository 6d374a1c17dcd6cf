package com.fenvetra.ee.util.spi;

/**
 * Splits a string into tokens at delimiter characters.
 */
public interface StringTokenizer2 {

    boolean hasMoreTokens();

    String nextToken();

    int countTokens();
}
