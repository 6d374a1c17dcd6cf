package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.CorrelationException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds and reads correlation headers: key/value pairs written as {@code key=value} and joined
 * by {@code *}. A builder made from a header text reads it; one made from a builder (or empty)
 * appends to it.
 */
public class CorrelationBuilder {
    public static final char PAIR_SEPARATOR = '*';
    public static final char VALUE_SEPARATOR = '=';

    private final StringBuilder header;
    private Map<String, String> values;

    public CorrelationBuilder() {
        this(new StringBuilder(128));
    }

    /** Appends to the header already in the builder. */
    public CorrelationBuilder(StringBuilder header) {
        this.header = header;
    }

    /** Reads the given header text. */
    public CorrelationBuilder(String header) {
        this.header = new StringBuilder(header != null ? header : "");
    }

    /**
     * Appends one pair.
     *
     * @throws CorrelationException if the key or value holds a separator, which would break the header
     */
    public CorrelationBuilder append(String key, Object value) throws CorrelationException {
        String text = value != null ? value.toString() : "";
        if (key.indexOf(PAIR_SEPARATOR) >= 0 || key.indexOf(VALUE_SEPARATOR) >= 0
                || text.indexOf(PAIR_SEPARATOR) >= 0) {
            throw new CorrelationException(header.toString(), key + VALUE_SEPARATOR + text);
        }
        if (header.length() > 0) {
            header.append(PAIR_SEPARATOR);
        }
        header.append(key).append(VALUE_SEPARATOR).append(text);
        values = null;
        return this;
    }

    public String build() {
        return header.toString();
    }

    public String asString() {
        return header.toString();
    }

    @Override
    public String toString() {
        return header.toString();
    }

    /** The value of the first pair with the given key, or null. */
    public String get(String key) {
        return toMap().get(key);
    }

    public String getValue(String key) {
        return get(key);
    }

    /** The pairs of the header in their order; a later pair doesn't replace an earlier one. */
    public Map<String, String> toMap() {
        if (values == null) {
            Map<String, String> parsed = new LinkedHashMap<String, String>();
            String text = header.toString();
            int start = 0;
            while (start <= text.length()) {
                int end = text.indexOf(PAIR_SEPARATOR, start);
                if (end < 0) {
                    end = text.length();
                }
                String pair = text.substring(start, end);
                int eq = pair.indexOf(VALUE_SEPARATOR);
                if (eq > 0 && !parsed.containsKey(pair.substring(0, eq))) {
                    parsed.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
                start = end + 1;
            }
            values = parsed;
        }
        return values;
    }

    /** The argument list of a one-parameter reflective call that passes no value (one null argument). */
    public static Object[] defaultArgument() {
        return new Object[] {null};
    }
}
