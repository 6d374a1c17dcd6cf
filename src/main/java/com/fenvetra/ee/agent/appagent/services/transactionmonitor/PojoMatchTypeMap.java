/*
 * Maps each POJOMatchType constant's ordinal to a case number from 1 to 4, so code can branch on a
 * match type by those numbers; any constant not listed keeps 0.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;

/* synthetic */ class PojoMatchTypeMap {
    /* synthetic */ static final int[] ordinals = new int[POJOMatchType.values().length];

    static {
        // Each entry is set in its own try so a constant missing from the enum at run time, which
        // raises NoSuchFieldError, leaves its slot at 0 without stopping the entries after it.
        try {
            ordinals[POJOMatchType.MATCHES_CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[POJOMatchType.IMPLEMENTS_INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[POJOMatchType.INHERITS_FROM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[POJOMatchType.HAS_CLASS_ANNOTATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
