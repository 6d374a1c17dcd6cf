/*
 * Builds a lookup table from each POJOMatchType constant's ordinal to a fixed number from 1 to 4.
 * The table is sized to the enum's constant count at load time, so any ordinal indexes it, and
 * constants not listed keep 0.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

/*package-private*/ class MatchTypeOrdinals {

    /*package-private*/ static final int[] ordinals =
            new int[com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition
                    .pojo.POJOMatchType.values().length];

    static {
        // Each assignment is guarded on its own, so a constant absent at run time raises a
        // NoSuchFieldError that is swallowed, leaving only that slot at 0.
        try {
            ordinals[com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition
                    .pojo.POJOMatchType.MATCHES_CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition
                    .pojo.POJOMatchType.IMPLEMENTS_INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.
                    pojo.POJOMatchType.INHERITS_FROM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.
                    pojo.POJOMatchType.HAS_CLASS_ANNOTATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }

}
