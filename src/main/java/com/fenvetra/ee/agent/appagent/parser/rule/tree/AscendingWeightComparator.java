/*
 * Orders rule nodes by their elapsed timer value, smallest first, for RuleNode.sortAscending on
 * its children.
 */
package com.fenvetra.ee.agent.appagent.parser.rule.tree;

import java.util.Comparator;

class AscendingWeightComparator implements Comparator<RuleNode>{
    final RuleNode owner;
    AscendingWeightComparator(RuleNode owner){
        this.owner = owner;
    }
    public int compare(RuleNode o1, RuleNode o2) {
        return (int) (o1.getElapsed() - o2.getElapsed());
    }
}
