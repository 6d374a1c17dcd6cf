/*
 * Orders backend rule entries by descending rule priority, breaking ties by entry id, through one
 * shared stateless instance.
 */
package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.BackendCfg$BackendRule;

import java.util.Comparator;

class RuleEntryComparator implements Comparator<BackendRuleEntry> {

    private RuleEntryComparator() {
    }

    /**
     * The comparator holds no state, so this one object serves every sort.
     */
    private static RuleEntryComparator INSTANCE = new RuleEntryComparator();

    public static RuleEntryComparator getInstance() {
        return INSTANCE;
    }


    @Override
    public int compare(BackendRuleEntry one, BackendRuleEntry two) {
        BackendCfg$BackendRule rOne = one.getRule();
        BackendCfg$BackendRule rTwo = two.getRule();

        //sort desc priority (the bigger, the better)
        if (rOne.getPriority() > rTwo.getPriority()) {
            // Example: priorities 5 and 3 give -1, so the priority 5 entry comes first; with equal
            // priorities, ids 7 and 4 give 1, placing id 4 first.
            return -1;
        } else if (rOne.getPriority() == rTwo.getPriority()) {
            //same priority: lower id first
            if (one.getId() > two.getId()) {
                return 1;
            } else {
                return -1;
            }
        }
        return 1;
    }
}
