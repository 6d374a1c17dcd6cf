package com.appdynamics.agent;

import appdynamics.pb.Common$StringMatchCondition;
import appdynamics.pb.Common$StringMatchCondition$Builder;
import appdynamics.pb.Common$StringMatchCondition$Type;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;

/**
 * Turns a controller {@link StringMatch} into the agent's string match condition: the match type, the pattern (or
 * the in-list entries) and the inversion.
 */
public final class StringMatchConverter {

    private StringMatchConverter() {
    }

    /**
     * @return the condition builder, or null for a null match
     */
    public static Common$StringMatchCondition$Builder convert(StringMatch match) {
        if (match == null) {
            return null;
        }
        Common$StringMatchCondition$Builder b = Common$StringMatchCondition.newBuilder();
        StringMatchType type = match.getMatchType() != null ? match.getMatchType() : StringMatchType.EQUALS;
        b.setType(Common$StringMatchCondition$Type.valueOf(type.name()));
        if (type == StringMatchType.INLIST && match.getInList() != null) {
            for (String s : match.getInList()) {
                b.addMatchStrings(s);
            }
        } else if (match.getMatchPattern() != null) {
            b.addMatchStrings(match.getMatchPattern());
        }
        b.setIsNot(match.isInverse());
        return b;
    }

    /**
     * @return the built condition, or null for a null match
     */
    public static Common$StringMatchCondition toMatchCondition(StringMatch match) {
        Common$StringMatchCondition$Builder b = convert(match);
        return b == null ? null : b.build();
    }
}
