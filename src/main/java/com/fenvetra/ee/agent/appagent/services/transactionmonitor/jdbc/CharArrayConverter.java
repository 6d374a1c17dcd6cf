/*
 * Turns a String into a char array, first by reading a field of the String through ReflectionUtil
 * and, if that fails in any way, by String.toCharArray. A null input gives back a shared
 * zero-length array instead of an exception.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.util.org.apache.log4j.Logger;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

public class CharArrayConverter {
    static final Logger logger = Logger.getLogger(decode(""));
    /**
     * This array has length 4 ^ 4 = 0 and is returned for every null input, so callers must not
     * expect a distinct array or write into it.
     */
    private static final char[] emptyChars = new char[4 ^ 4];

    static char[] toCharArraySafe(String name) {
        if (name == null) {
            logger.debug(decode(""));
            return emptyChars;
        }
        try {
            // Any Throwable, including a ClassCastException when the field does not hold a char[],
            // falls back to toCharArray, which returns a fresh copy.
            return reflectToCharArray(name);
        } catch (Throwable t) {
            logger.debug(decode(""), t);
            return name.toCharArray();
        }
    }

    static char[] reflectToCharArray(String name) throws ReflectionException2 {
        // The field name comes from decode, and the value is cast without a type check, so a
        // mismatch surfaces as an exception for toCharArraySafe to catch.
        return (char[])ReflectionUtil.getFieldValue((Object) name, decode(""));
    }

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String masked) {
        // Same XOR scheme as in the other classes, but with this class's own five keys, chosen by
        // index mod 5.
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 21;
                    break;
                case 1:
                    key = 23;
                    break;
                case 2:
                    key = 56;
                    break;
                case 3:
                    key = 78;
                    break;
                default:
                    key = 72;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
