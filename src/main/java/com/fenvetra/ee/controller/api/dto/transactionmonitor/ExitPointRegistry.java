package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import java.lang.reflect.Field;
import java.util.Map;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.util.javaspecific.DelegateClass;
import com.fenvetra.ee.util.javaspecific.ReflectionUtil;

/**
 * Looks up {@link TransactionExitPointType} by ordinal and registers the settings of delegate-backed exit points.
 *
 */
@InstrumentationHint(enabled = true)
public class ExitPointRegistry {

    private static final TransactionExitPointType[] typesByOrdinal;

    /**
     * Error message included as inner exception message when reflection on exit point names fails.
     */
    private static final String reflectionErrorMessage;

    /**
     * Returns the number of transaction exit point types.
     *
     * @return the number of transaction exit point types
     */
    public static int typeCount() {
        return TransactionExitPointType.values().length;
    }

    /**
     * Returns the transaction exit point type with the given ordinal.
     *
     * @param ordinal the ordinal of the type
     * @return the transaction exit point type with the given ordinal
     */
    public static TransactionExitPointType typeForOrdinal(int ordinal) {
        return typesByOrdinal[ordinal];
    }

    public static void registerDelegates(Map<String, ExitPointSetting> policies) {
        for (Field field : ReflectionUtil.getFields(ExitPointDelegateNames.class)) {
            DelegateClass delegate = field.getAnnotation(DelegateClass.class);
            Object nameOrNull;

            try {
                nameOrNull = field.get(null);
                if (delegate != null && nameOrNull != null) {
                    policies.put(nameOrNull.toString(), new ExitPointSetting(delegate.enabled()));
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(reflectionErrorMessage, e);
            }
        }
    }

    static {
        // The message is stored XOR-masked with a repeating five-value key.
        char[] chars = "".toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 46;
                    break;
                case 1:
                    key = 42;
                    break;
                case 2:
                    key = 41;
                    break;
                case 3:
                    key = 122;
                    break;
                default:
                    key = 58;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        reflectionErrorMessage = new String(chars).intern();
        typesByOrdinal = new TransactionExitPointType[typeCount()];
        for (TransactionExitPointType type : TransactionExitPointType.values()) {
            typesByOrdinal[type.ordinal()] = type;
        }
    }
}
