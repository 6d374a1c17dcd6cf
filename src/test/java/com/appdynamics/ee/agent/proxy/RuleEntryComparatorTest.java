package com.appdynamics.ee.agent.proxy;

import static org.junit.Assert.assertEquals;

import appdynamics.pb.BackendCfg$BackendRule;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

/**
 * The backend rules the proxy hands to a language agent stand in a rule set ordered as
 * BackendRuleBuilder orders them: higher priority first, and of the same priority the rule of the
 * lower configuration id first.
 */
public class RuleEntryComparatorTest {

    private static BackendRuleEntry entry(long id, String name, int priority) {
        return new BackendRuleEntry(id, BackendCfg$BackendRule.newBuilder().setName(name).setPriority(priority).build());
    }

    @Test
    public void higherPriorityFirstThenLowerId() {
        TreeSet<BackendRuleEntry> ruleSet = new TreeSet<BackendRuleEntry>(RuleEntryComparator.getInstance());
        ruleSet.add(entry(7, "low", 1));
        ruleSet.add(entry(9, "same-later", 5));
        ruleSet.add(entry(3, "same-earlier", 5));
        ruleSet.add(entry(1, "top", 10));

        List<String> names = new ArrayList<String>();
        for (BackendRuleEntry ruleEntry : ruleSet) {
            names.add(ruleEntry.getRule().getName());
        }
        assertEquals("[top, same-earlier, same-later, low]", names.toString());
    }
}
