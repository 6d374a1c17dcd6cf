/*
 * Maps each POJOMatchType constant's ordinal to a fixed case number from 1 to 4 for switch
 * dispatch; ordinals not listed stay 0. Each assignment sits in its own try block. A constant
 * missing at run time raises NoSuchFieldError, which leaves only that slot at 0 instead of failing
 * class initialisation.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;

/* synthetic */ class MatchTypeIndex {
    static final /* synthetic */ int[] ordinalMap;

    static {
        // Sized from the enum's constant count at run time, so every ordinal is in range.
        ordinalMap = new int[POJOMatchType.values().length];
        try {
            MatchTypeIndex.ordinalMap[POJOMatchType.MATCHES_CLASS.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            MatchTypeIndex.ordinalMap[POJOMatchType.IMPLEMENTS_INTERFACE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            MatchTypeIndex.ordinalMap[POJOMatchType.INHERITS_FROM_CLASS.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            MatchTypeIndex.ordinalMap[POJOMatchType.HAS_CLASS_ANNOTATION.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
    }
}
