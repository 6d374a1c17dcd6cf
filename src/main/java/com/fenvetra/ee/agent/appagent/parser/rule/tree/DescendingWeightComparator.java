/*
 * Orders rule nodes by elapsed timer, largest first, for RuleNode.sortDescending: with elapsed 3
 * and 8 it returns 5, putting 8 first.
 */
package com.fenvetra.ee.agent.appagent.parser.rule.tree;

import java.util.Comparator;

class DescendingWeightComparator implements Comparator<RuleNode> {
    final RuleNode owner;
    DescendingWeightComparator(RuleNode owner){
        this.owner = owner;
    }
    public int compare(RuleNode o1, RuleNode o2) {
        return (int)(o2.getElapsed() - o1.getElapsed());
    }
}
