/*
 * Holds copies of the four include and exclude match lists of a rule set and serves as a class
 * matcher. The constructor copies each list, or uses an empty list in place of null, and computes
 * the hash once. Matching is handed back to the parent rule set's two-argument matches, passing
 * this snapshot. equals and hashCode depend only on the four lists, so two snapshots with equal
 * rules are equal even when their parents differ.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassDescriptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatcher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.NullSafeEquals;

import java.util.ArrayList;
import java.util.List;

public class RuleSetSnapshot extends ClassMatcher {
    /**
     * Each list is a new ArrayList, but it shares its StringMatch objects with the list the caller
     * passed in.
     */
    final List<StringMatch> includeMatches;
    final List<StringMatch> includeClassMatches;
    final List<StringMatch> excludeMatches;
    final List<StringMatch> excludeClassMatches;
    /**
     * The rule set whose two-argument matches decides each match, and whose raw pending rules
     * toString prints.
     */
    final TransactionRuleSet parentRules;
    final TransactionRuleSet ruleSet;
    /**
     * Computed once in the constructor; this holds because the four list fields are final and
     * nothing here changes their contents.
     */
    private int cachedHash = 0;
    private static final String[] labels = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

    RuleSetSnapshot(TransactionRuleSet ruleSet, List<StringMatch> includeMatches, List<StringMatch> includeClassMatches, List<StringMatch> excludeMatches, List<StringMatch> excludeClassMatches, TransactionRuleSet parentRules) {
        int loopGuard = DynamicRulesManager_Factory.loopGuard;
        this.ruleSet = ruleSet;
        this.includeMatches = includeMatches != null ? new ArrayList<StringMatch>(includeMatches) : CollectionUtils.emptyList();
        this.includeClassMatches = includeClassMatches != null ? new ArrayList<StringMatch>(includeClassMatches) : CollectionUtils.emptyList();
        this.excludeMatches = excludeMatches != null ? new ArrayList<StringMatch>(excludeMatches) : CollectionUtils.emptyList();
        this.excludeClassMatches = excludeClassMatches != null ? new ArrayList<StringMatch>(excludeClassMatches) : CollectionUtils.emptyList();
        this.parentRules = parentRules;
        int hash = 0;
        // The four list hashes are combined in a fixed order with multiplier 31, so swapping two
        // lists changes the hash. Example: list hashes 1, 2, 3 and 4 give 31*0+1=1, 31*1+2=33,
        // 31*33+3=1026, 31*1026+4=31810.
        hash = 31 * hash + this.includeMatches.hashCode();
        hash = 31 * hash + this.includeClassMatches.hashCode();
        hash = 31 * hash + this.excludeMatches.hashCode();
        hash = 31 * hash + this.excludeClassMatches.hashCode();
        this.cachedHash = hash;
        if (loopGuard != 0) {
            DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle;
        }
    }

    /**
     * XOR-decodes an obfuscated string constant.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The key is picked by the character's index modulo 5, so the same five keys repeat
            // along the string.
            int key;
            switch (i % 5) {
                case 0:
                    key = 93;
                    break;
                case 1:
                    key = 108;
                    break;
                case 2:
                    key = 108;
                    break;
                case 3:
                    key = 9;
                    break;
                default:
                    key = 34;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public boolean matches(ClassDescriptor className) {
        // Uses the parent's two-argument form, so the check runs against this snapshot's lists and
        // not against whichever snapshot the parent holds now.
        return this.parentRules.matches(className, this);
    }

    @Override
    public int hashCode() {
        return this.cachedHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RuleSetSnapshot) {
            RuleSetSnapshot other = (RuleSetSnapshot)obj;
            // Comparing the cached hashes first rejects most unequal snapshots before the list
            // comparisons run; the parentRules and ruleSet fields are not compared.
            return this.cachedHash == other.cachedHash && NullSafeEquals.areEqual(this.includeMatches, other.includeMatches) && NullSafeEquals.areEqual(this.includeClassMatches, other.includeClassMatches) && NullSafeEquals.areEqual(this.excludeMatches, other.excludeMatches) && NullSafeEquals.areEqual(this.excludeClassMatches, other.excludeClassMatches);
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels are appended between the fields in index order 5, 0, 2, 1, 3, 4; pending
        // rules are read raw so that printing does not rebind them.
        sb.append(labels[5]).append(this.includeMatches).append(labels[0]).append(this.includeClassMatches).append(labels[2]).append(this.excludeMatches).append(labels[1]).append(this.excludeClassMatches).append(labels[3]).append(this.parentRules.getPendingRulesRaw()).append(labels[4]);
        return sb.toString();
    }
}
