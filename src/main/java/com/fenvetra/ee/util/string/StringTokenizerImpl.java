package com.fenvetra.ee.util.string;

import com.fenvetra.ee.util.spi.StringTokenizer2;

import java.util.StringTokenizer;

/**
 * {@link StringTokenizer2} on top of {@link java.util.StringTokenizer}: each character of the
 * delimiter string separates tokens.
 */
public class StringTokenizerImpl extends StringTokenizer implements StringTokenizer2 {

    public StringTokenizerImpl(String str, String delimiters) {
        super(str, delimiters);
    }
}
