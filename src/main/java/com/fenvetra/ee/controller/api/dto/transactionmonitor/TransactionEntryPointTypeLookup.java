package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.appdynamics.InstrumentationHint;

/**
 * Stores a list of transaction entry point types for fast lookup from ordinals.
 *
 */
@InstrumentationHint(enabled = true)
public class TransactionEntryPointTypeLookup {
    private static final TransactionEntryPointType[] typesByOrdinal = new TransactionEntryPointType[typeCount()];

    static {
        for (TransactionEntryPointType type : TransactionEntryPointType.values()) {
            typesByOrdinal[type.ordinal()] = type;
        }
    }

    /**
     * Returns the number of transaction entry point types.
     *
     * @return the number of transaction entry point types
     */
    public static int typeCount() {
        return TransactionEntryPointType.values().length;
    }

    /**
     * Returns the transaction entry point type with the given ordinal.
     *
     * @param ordinal the ordinal of the type
     * @return the transaction entry point type with the given ordinal
     */
    public static TransactionEntryPointType fromOrdinal(int ordinal) {
        return typesByOrdinal[ordinal];
    }
}
