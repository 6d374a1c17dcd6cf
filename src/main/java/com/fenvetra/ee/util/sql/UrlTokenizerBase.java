package com.fenvetra.ee.util.sql;

/**
 * Splits a connection URL into tokens. The current token starts at {@link #metricsCollector}
 * and is {@link #trackedObjectLimit} characters long; {@link #classLimit} is the URL length.
 * Subclasses decide in {@link #nextToken()} where tokens end.
 */
public abstract class UrlTokenizerBase {

    /** Characters between tokens. */
    protected static final char[] DEFAULT_TRACKED_LIMIT = { ' ', '\t', '\r', '\n' };

    protected final char[] chars;

    /** Start of the current token. */
    protected int metricsCollector;

    /** Length of the current token. */
    protected int trackedObjectLimit;

    /** Length of the URL. */
    protected int classLimit;

    protected UrlTokenizerBase(String url) {
        this.chars = url == null ? new char[0] : url.toCharArray();
        this.classLimit = this.chars.length;
        this.metricsCollector = 0;
        this.trackedObjectLimit = 0;
    }

    /**
     * Moves to the next token.
     *
     * @return false at the end of the URL.
     */
    public abstract boolean nextToken();

    /** Character {@code offset} places after the start of the current token, or 0 past the end. */
    protected char charAt(int offset) {
        int i = metricsCollector + offset;
        return i >= 0 && i < classLimit ? chars[i] : (char) 0;
    }

    protected boolean isEnd() {
        return metricsCollector + trackedObjectLimit >= classLimit;
    }

    protected boolean isDigit() {
        return metricsCollector < classLimit && Character.isDigit(chars[metricsCollector]);
    }

    /** A quote at the current position; the end of the URL closes an open quote. */
    protected boolean isQuote() {
        if (metricsCollector >= classLimit) {
            return true;
        }
        char c = chars[metricsCollector];
        return c == '\'' || c == '"';
    }

    /** The character at the current position is one of {@code set}. */
    protected boolean startsWith(char[] set) {
        if (metricsCollector >= classLimit) {
            return false;
        }
        char c = chars[metricsCollector];
        for (char s : set) {
            if (s == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text at the current position is {@code word} (ignoring case); when the current token
     * length is known it must match the word length. An empty word matches nothing.
     */
    protected boolean isOneOf(char[] word) {
        if (word.length == 0 || metricsCollector + word.length > classLimit) {
            return false;
        }
        if (trackedObjectLimit > 0 && trackedObjectLimit != word.length) {
            return false;
        }
        for (int i = 0; i < word.length; i++) {
            if (Character.toLowerCase(chars[metricsCollector + i]) != Character.toLowerCase(word[i])) {
                return false;
            }
        }
        return true;
    }

    /** The current token is the single character {@code c}. */
    protected boolean matchChar(char c) {
        return trackedObjectLimit == 1 && metricsCollector < classLimit && chars[metricsCollector] == c;
    }

    /** Moves to the next token and checks that it is the single character {@code c}. */
    protected boolean expectChar(char c) {
        return nextToken() && matchChar(c);
    }

    /** Moves to the next token and checks that it is {@code word}. */
    protected boolean matchPrefix(char[] word) {
        return nextToken() && isOneOf(word);
    }

    /** Goes back to the start of the URL, to try another prefix. */
    protected void skipPrefix() {
        metricsCollector = 0;
        trackedObjectLimit = 0;
    }

    /** Text of the current token. */
    protected String readValue() {
        int end = Math.min(classLimit, metricsCollector + trackedObjectLimit);
        return new String(chars, metricsCollector, Math.max(0, end - metricsCollector));
    }

    /** Value of the digits at the start of the current token. */
    protected int readNumber() {
        String digits = digitsAt(0);
        if (digits.length() == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A digit at {@code offset} from the current position. */
    protected boolean matchAt(int offset) {
        return Character.isDigit(charAt(offset));
    }

    /** The run of digits starting at {@code offset} from the current position. */
    protected String digitsAt(int offset) {
        StringBuilder b = new StringBuilder();
        int i = offset;
        while (Character.isDigit(charAt(i))) {
            b.append(charAt(i));
            i++;
        }
        return b.toString();
    }

    /** A character joining the parts of a name ('.', '-' or '_') at {@code offset}. */
    protected boolean isSeparatorAt(int offset) {
        char c = charAt(offset);
        return c == '.' || c == '-' || c == '_';
    }
}
