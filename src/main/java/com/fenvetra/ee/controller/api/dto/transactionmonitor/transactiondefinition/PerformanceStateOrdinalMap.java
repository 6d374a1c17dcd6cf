/*
 * Maps each PerformanceState constant's ordinal to a fixed number, UNDEFINED 1 through CRITICAL 5;
 * slots for unlisted constants stay 0.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.constants.PerformanceState;

// ordinal lookup table for switches over PerformanceState
class PerformanceStateOrdinalMap {
    static final int[] indexByState;

    static {
        indexByState = new int[PerformanceState.values().length];
        // Each assignment has its own try, so a listed constant missing from the enum at run time
        // leaves only its own slot at 0.
        try {
            PerformanceStateOrdinalMap.indexByState[PerformanceState.UNDEFINED.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            PerformanceStateOrdinalMap.indexByState[PerformanceState.UNKNOWN.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            PerformanceStateOrdinalMap.indexByState[PerformanceState.NORMAL.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            PerformanceStateOrdinalMap.indexByState[PerformanceState.WARNING.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            PerformanceStateOrdinalMap.indexByState[PerformanceState.CRITICAL.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
    }
}
