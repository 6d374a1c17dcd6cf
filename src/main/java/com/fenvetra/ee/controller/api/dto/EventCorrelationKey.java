/*
 * Holds one correlation entry, made of an enum type and a string value, with equality and hashing
 * based on that pair, and groups arrays of such entries into a map from type to distinct values.
 * equals and hashCode read the same two fields, so instances can serve as HashMap or HashSet keys
 * as long as neither field changes after insertion. toString joins the two fields with entries
 * from a static string table that is filled once when the class loads.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.EventCorrelationType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This is a key/value pair used to correlation an event to other events/entities.
 */
public class EventCorrelationKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private EventCorrelationType correlationType;
    private String correlationValue;

    /**
     * Filled once by the static block below; toString reads slots 0 and 1.
     */
    private static final String[] STRINGS;

    // Decodes the string table used by toString.
    static {
        String[] decoded = new String[2];
        int index = 0;
        String encoded = "";
        // State -1 makes the first pass fill slot 0, then switches to slot 1 with state 0; the
        // state-0 case then breaks out, so exactly two passes run, one per slot.
        int state = -1;
        while (true) {
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                // Each character is XORed with one of five keys, chosen by its position modulo 5
                // so the keys repeat in a cycle.
                switch (pos % 5) {
                    case 0:
                        key = 22;
                        break;
                    case 1:
                        key = 41;
                        break;
                    case 2:
                        key = 104;
                        break;
                    case 3:
                        key = 7;
                        break;
                    default:
                        key = 17;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            // Interning makes each table entry the pooled instance of its text.
            decoded[index] = new String(chars).intern();
            switch (state) {
                case 0:
                    break;
                default:
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
            }
            break;
        }
        STRINGS = decoded;
    }

    /**
     * @return the correlationType
     */
    public EventCorrelationType getCorrelationType() {
        return correlationType;
    }

    /**
     * @param correlationType the correlationType to set
     */
    public void setCorrelationType(EventCorrelationType correlationType) {
        this.correlationType = correlationType;
    }

    /**
     * @return the correlationValue
     */
    public String getCorrelationValue() {
        return correlationValue;
    }

    /**
     * @param correlationValue the correlationValue to set
     */
    public void setCorrelationValue(String correlationValue) {
        this.correlationValue = correlationValue;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        if (o instanceof EventCorrelationKey) {
            EventCorrelationKey ek = (EventCorrelationKey) o;
            // Types are compared by reference, which is exact for enum constants; the value
            // comparison is null-safe, so two keys with the same type and null values are equal.
            return getCorrelationType() == ek.getCorrelationType() &&
                (getCorrelationValue() == null ? ek.getCorrelationValue() == null : getCorrelationValue().equals(ek.getCorrelationValue()));
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Computes (37*17 + typeHash)*37 + valueHash, with a null field counting as 0; for
        // example, both fields null gives 37*629 = 23273, and this agrees with equals because both
        // use the same fields.
        return 37 *
            (37 * 17 + (getCorrelationType() == null ?
                0 :
                getCorrelationType().hashCode())) +
            (getCorrelationValue() == null ?
                0 :
                getCorrelationValue().hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append(STRINGS[1]).append(getCorrelationType())
            .append(STRINGS[0]).append(getCorrelationValue())
            .append("").toString();
    }

    /**
     * Convert an array of EventCorrelationKeys into a HashMap.
     */
    public static Map<EventCorrelationType, Set<String>> convertCorrelationKeysToMap(EventCorrelationKey[] correlationKeys) {

        // Each distinct type becomes one map key, and the HashSet removes duplicate values under
        // it.
        Map<EventCorrelationType, Set<String>> correlationKeysMap = new HashMap<EventCorrelationType, Set<String>>();

        // A null array yields an empty map rather than null.
        if (correlationKeys != null) {
            for (EventCorrelationKey correlationKey : correlationKeys) {
                // A null element in the array throws NullPointerException here; a null type is
                // allowed as a HashMap key. For example, (A,"x"), (A,"x"), (B,"y") gives {A=[x],
                // B=[y]}.
                Set<String> value = correlationKeysMap.get(correlationKey.getCorrelationType());
                if (value == null) {
                    value = new HashSet<String>();
                    correlationKeysMap.put(correlationKey.getCorrelationType(), value);
                }
                value.add(correlationKey.getCorrelationValue());
            }
        }

        return correlationKeysMap;
    }
}
