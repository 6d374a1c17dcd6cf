/*
 * Orders match-point definitions by rule priority, highest first. With priorities 5 and 2, compare
 * gives 2 - 5 = -3, so the priority-5 definition sorts ahead.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;

import java.util.Comparator;

class MatchPointPriorityComparator implements Comparator<CustomMatchPointDefinition> {
    @Override
    public int compare(final CustomMatchPointDefinition o1, final CustomMatchPointDefinition o2) {
        return o2.getMatchPointRule().getPriority() - o1.getMatchPointRule().getPriority();
    }
}
