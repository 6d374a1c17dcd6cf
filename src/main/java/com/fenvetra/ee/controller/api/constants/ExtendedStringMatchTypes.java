package com.fenvetra.ee.controller.api.constants;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;

/**
 * Extended string match types are the match types a StringMatch carries by name beyond the basic
 * {@link StringMatchType}s (ranges, comparisons, numeric matches).
 */
public class ExtendedStringMatchTypes {

    public static boolean isExtendedType(String matchType) {
        if (matchType == null) {
            return false;
        }
        for (StringMatchType basic : StringMatchType.values()) {
            if (basic.name().equals(matchType)) {
                return false;
            }
        }
        return true;
    }
}
