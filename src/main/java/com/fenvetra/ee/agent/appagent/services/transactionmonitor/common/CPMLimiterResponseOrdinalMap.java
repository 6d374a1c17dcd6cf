/*
 * Maps each limiter response constant's ordinal to a small case number, 1 for ABOVE_LIMIT and 2
 * for ABOVE_LOW_WATERMARK, so switches can use this table.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/*
 This is the class to handle JDK enum switches.
 */
class CPMLimiterResponseOrdinalMap {
    /**
     * Sized from the enum at class load; any ordinal not set below stays 0. A constant missing at
     * run time throws NoSuchFieldError, which is caught so its slot simply stays 0.
     */
    static final int[] ordinalMap=new int[CPMLimiterResponse.values().length];

    static {
        try {
            ordinalMap[CPMLimiterResponse.ABOVE_LIMIT.ordinal()]=1;
        } catch(NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinalMap[CPMLimiterResponse.ABOVE_LOW_WATERMARK.ordinal()]=2;
        } catch(NoSuchFieldError noSuchFieldError) {
        }
    }
}
