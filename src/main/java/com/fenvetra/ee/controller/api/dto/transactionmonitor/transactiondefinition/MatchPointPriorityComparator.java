/*
 * Orders custom match point definitions by rule priority, highest first, by subtracting the first
 * argument's priority from the second's.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import java.util.Comparator;

public class MatchPointPriorityComparator implements Comparator<CustomMatchPointDefinition> {
    public MatchPointPriorityComparator() {
    }

    @Override
    public int compare(CustomMatchPointDefinition o1, CustomMatchPointDefinition o2) {
        return o2.getMatchPointRule().getPriority() - o1.getMatchPointRule().getPriority();
    }
}
