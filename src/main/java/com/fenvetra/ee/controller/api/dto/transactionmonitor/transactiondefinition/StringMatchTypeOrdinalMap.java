/*
 * Maps each StringMatchType constant's ordinal to a fixed number, STARTSWITH 1 through NOT_EMPTY
 * 7, assigned by constant name so the numbers do not depend on declaration order; if REGEX had
 * ordinal 0, indexByMatchType[0] would hold 5. Slots for constants not listed stay 0.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

// ordinal lookup table for switches over StringMatchType
class StringMatchTypeOrdinalMap {
    static final int[] indexByMatchType;

    static {
        indexByMatchType = new int[StringMatchType.values().length];
        // Each lookup has its own try, so a constant absent from the enum at run time raises
        // NoSuchFieldError, which is swallowed, leaving only that slot at 0.
        try {
            StringMatchTypeOrdinalMap.indexByMatchType[StringMatchType.STARTSWITH.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            StringMatchTypeOrdinalMap.indexByMatchType[StringMatchType.ENDSWITH.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            StringMatchTypeOrdinalMap.indexByMatchType[StringMatchType.CONTAINS.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            StringMatchTypeOrdinalMap.indexByMatchType[StringMatchType.EQUALS.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            StringMatchTypeOrdinalMap.indexByMatchType[StringMatchType.REGEX.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            StringMatchTypeOrdinalMap.indexByMatchType[StringMatchType.INLIST.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            StringMatchTypeOrdinalMap.indexByMatchType[StringMatchType.NOT_EMPTY.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
    }
}
