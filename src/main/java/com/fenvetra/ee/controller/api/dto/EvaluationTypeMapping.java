/*
 * Static helpers for persistent objects. copyArray builds a new array of the given element type
 * and fills it with each source element's copy(), sizeOf reports a collection's size, and
 * unsupported throws an UnsupportedOperationException carrying a message built once in the static
 * initializer.
 */
package com.fenvetra.ee.controller.api.dto;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.lang.reflect.Array;
import java.util.Collection;

@InstrumentationHint(enabled = true)
public class EvaluationTypeMapping {
    /**
     * Built once when the class loads and shared by every unsupported() call.
     */
    private static final String errorMessage;

    static {
        // Decodes the obfuscated message with a rotating XOR key.
        char[] chars = "".toCharArray();
        // Each char is XORed with one of five keys chosen by its index mod 5. For example, index 7
        // gives 7 % 5 = 2, which selects 93.
        for (int index = 0; index < chars.length; index++) {
            char c = chars[index];
            int mask;
            switch (index % 5) {
                case 0: {
                    mask = 56;
                    break;
                }
                case 1: {
                    mask = 112;
                    break;
                }
                case 2: {
                    mask = 93;
                    break;
                }
                case 3: {
                    mask = 12;
                    break;
                }
                default: {
                    mask = 37;
                    break;
                }
            }
            chars[index] = (char) (c ^ mask);
        }
        errorMessage = new String(chars).intern();
    }

    static int sizeOf(Collection collection) {
        return collection.size();
    }

    /**
     * Never returns normally: every call throws.
     */
    static APersistentObject unsupported() {
        throw new UnsupportedOperationException(errorMessage);
    }

    static <T extends APersistentObject> T[] copyArray(Class<T> clazz, T[] source) {
        // Read once before the loop. A non-zero value ends the loop after the first element is
        // copied, and the remaining slots of result stay null.
        int breakFlag = DynamicRulesManager_Factory.loopGuard;
        // A null source yields a zero-length array typed by clazz, not null.
        if (source == null) {
            return (T[])((APersistentObject[])Array.newInstance(clazz, 0));
        }
        int count = 0;
        APersistentObject[] result = (APersistentObject[])((APersistentObject[])Array.newInstance(clazz, source.length));
        for (APersistentObject t : source) {
            // A null element in source makes t.copy() throw NullPointerException.
            result[count++] = t.copy();
            if (breakFlag != 0) {
                break;
            }
        }
        return (T[])result;
    }
}
