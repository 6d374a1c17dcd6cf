/*
 * Represents an error category identified by a single int code. Two instances are equal exactly
 * when their codes match, so one can stand in for another as a hash key.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;

public class ErrorCode implements ErrorCategory {
    private final int code;

    public ErrorCode(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || !(o instanceof ErrorCode)) {
            return false;
        }
        ErrorCode that = (ErrorCode)o;
        // Equality depends only on the int code, so any two ErrorCode(500) instances are equal.
        return this.code == that.code;
    }

    @Override
    public int hashCode() {
        // The hash is the code itself, which stays consistent with equals: ErrorCode(500) hashes
        // to 500.
        return this.code;
    }

    @Override
    public String toString() {
        // The text is made of two table fragments, then the code, then a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append(ENCODED_STRINGS[0]);
        sb.append(ENCODED_STRINGS[1]).append(this.code);
        sb.append('}');
        return sb.toString();
    }

    private static final String[] ENCODED_STRINGS = new String[] {
        decode(""),
        decode("](Heue/Ms "),
    };

    /** Undoes the XOR obfuscation of the string table. */
    private static String decode(String encoded) {
        // Uses the same position-cycled XOR as the other tables, with its own five keys; index 5
        // wraps back to the first key.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 38;
                    break;
                case 1:
                    key = 64;
                    break;
                case 2:
                    key = 41;
                    break;
                case 3:
                    key = 22;
                    break;
                default:
                    key = 29;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}
