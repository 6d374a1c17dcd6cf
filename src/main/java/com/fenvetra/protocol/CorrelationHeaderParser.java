package com.fenvetra.protocol;

/**
 * Reads ids out of the correlation header an exit call carried to this tier.
 */
public final class CorrelationHeaderParser {

    private CorrelationHeaderParser() {
    }

    /**
     * The id of the backend the caller registered for its exit call: the last run of digits of the
     * header (the id ends the backend part of a caller's header), or null if the header has none.
     */
    public static String extractBackendId(String header) {
        if (header == null) {
            return null;
        }
        int end = header.length();
        while (end > 0 && !Character.isDigit(header.charAt(end - 1))) {
            end--;
        }
        int start = end;
        while (start > 0 && Character.isDigit(header.charAt(start - 1))) {
            start--;
        }
        return start < end ? header.substring(start, end) : null;
    }
}
