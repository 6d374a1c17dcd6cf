/*
 * Gives each threshold result constant a fixed case number from 1 to 5, so switches on it depend
 * on this table and not on the enum's declaration order. Constants not listed keep 0, which
 * matches no case in ThresholdVerdict.toUserExperience.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

class ResultOrdinalMap {
    static final int[] ordinalMap = new int[ThresholdCompareResult.Result.values().length];
    static {
        // Each assignment is guarded separately, so a constant that is missing at run time leaves
        // only its own slot at 0.
        try {
            ordinalMap[ThresholdCompareResult.Result.STALL.ordinal()] = 1;
        } catch (NoSuchFieldError nse) {
        }
        try {
            ordinalMap[ThresholdCompareResult.Result.ABANDONED.ordinal()] = 2;
        } catch (NoSuchFieldError nse) {
        }
        try {
            ordinalMap[ThresholdCompareResult.Result.EXTREMELY_SLOW.ordinal()] = 3;
        } catch (NoSuchFieldError nse) {
        }
        try {
            ordinalMap[ThresholdCompareResult.Result.SLOW.ordinal()] = 4;
        } catch (NoSuchFieldError nse) {
        }
        try {
            ordinalMap[ThresholdCompareResult.Result.BELOW_THRESHOLD.ordinal()] = 5;
        } catch (NoSuchFieldError nse) {
        }
    }
}
