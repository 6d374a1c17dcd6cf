/*
 * Builds a read-only set of CONTAINS string match rules from a default pattern table and, when the
 * constructor is asked to, an extra pattern table. The constructor calls createRules once and
 * keeps the result, so getRules returns the same unmodifiable set to every caller. createRules
 * puts the default and extra rules into one HashSet, so rules that are equal as MatchRule defines
 * equality appear only once. The pattern tables are filled by decode when the class loads, before
 * any constructor runs.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MatchRule;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DefaultMatchRules
{
    private static final String reservedPattern = decode("");
    private static final String reservedLabel = decode("");
    /**
     * createDefaultRules reads indexes 0 and 1 directly, so this array must keep at least two
     * entries.
     */
    private static final String[] defaultPatterns = new String[]{decode(""), decode("")};
    private static final String[] extraPatterns = new String[]{decode(""), decode("")};
    /**
     * Assigned once in the constructor; since it is an unmodifiable view, any add or remove
     * through getRules throws UnsupportedOperationException.
     */
    private final Set<MatchRule> rules;

    public DefaultMatchRules(boolean includeExtraRules)
    {
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        rules = createRules(includeExtraRules);
        if (controlFlag != 0)
            DynamicRulesManager_Factory.toggleState = !DynamicRulesManager_Factory.toggleState;
    }

    public Set<MatchRule> getRules()
    {
        return rules;
    }

    private static Set<MatchRule> createRules(boolean includeExtraRules)
    {
        Set<MatchRule> rules = new HashSet<MatchRule>();
        rules.addAll(createDefaultRules());
        if (includeExtraRules)
            rules.addAll(createExtraRules());
        // The backing HashSet is local to this method, so only the read-only view escapes and
        // nothing can change the rules afterwards.
        return Collections.unmodifiableSet(rules);
    }

    private static Set<MatchRule> createExtraRules()
    {
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        Set<MatchRule> rulesSet = new HashSet<MatchRule>();
        for(String pattern: extraPatterns) {
            final StringMatchSpec sms = new StringMatchSpec(StringMatchBootType.CONTAINS, pattern);
            rulesSet.add(new MatchRule(sms));
            if (controlFlag != 0)
                break;
        }
        return rulesSet;
    }

    private static Set<MatchRule> createDefaultRules()
    {
        Set<MatchRule> rulesSet = new HashSet<MatchRule>();
        // Index 1 is added before index 0, but a HashSet keeps no insertion order, so swapping
        // these lines changes nothing.
        rulesSet.add(new MatchRule(new StringMatchSpec(StringMatchBootType.CONTAINS, defaultPatterns[1])));
        rulesSet.add(new MatchRule(new StringMatchSpec(StringMatchBootType.CONTAINS, defaultPatterns[0])));
        return rulesSet;
    }

    // Strings are stored XOR-encoded and decoded when the class loads.
    private static String decode(String encoded)
    {
        // Each char is XORed with one of five keys picked by its position modulo 5, so index 7
        // uses the same key as index 2. XOR undoes itself, so the same routine both encodes and
        // decodes. intern returns the pooled instance, so equal results share one object.
        char[] data = encoded.toCharArray();
        for (int i = 0; i < data.length; i++)
        {
            int xorb = 0;
            switch(i % 5)
            {
                case 0 : xorb = 56; break;
                case 1 : xorb = 37; break;
                case 2 : xorb = 112; break;
                case 3 : xorb = 62; break;
                default: xorb = 7; break;
            }
            data[i] ^= xorb;
        }
        return new String(data).intern();
    }
}
