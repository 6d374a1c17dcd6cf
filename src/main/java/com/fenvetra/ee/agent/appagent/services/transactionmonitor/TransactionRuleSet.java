/*
 * Keeps a rule set's include and exclude patterns in a replaceable snapshot and decides whether a
 * class matches them, with the exclusionFirst flag setting which check comes first. Each change to
 * the class-level matches builds a new RuleSetSnapshot from the new list plus the current
 * snapshot's other lists, so a caller holding an older snapshot keeps a consistent set of rules.
 * Probe handles added through addRule wait in pendingRules. getPendingRules clones any handle
 * whose target points at another matcher and rebinds that handle to the current snapshot.
 * Equality, hashing and toString all defer to the current snapshot.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassDescriptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatcher;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ProbeTarget;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class TransactionRuleSet extends ClassMatcher {

    static final Logger LOG = Logger.getLogger(decode(""));
    /**
     * Replaced as a whole and never changed in place; every snapshot built here names this object
     * as its parent.
     */
    protected RuleSetSnapshot rules;
    /**
     * Volatile, so a list that getPendingRules replaces is visible to other threads.
     */
    private volatile List<BciProbeHandle> pendingRules;
    private boolean exclusionFirst;
    private boolean enabled;
    /**
     * The format string used to log a clone failure in rebindRules.
     */
    private static final String errorMessageFormat = decode("");

    public TransactionRuleSet(boolean exclusionFirst, List<StringMatch> includeMatches, List<StringMatch> excludeMatches) {
        this.exclusionFirst = false;
        this.exclusionFirst = exclusionFirst;
        // The class-level lists start null, and the snapshot turns them into empty lists; include
        // and exclude patterns are normalised in place first.
        this.rules = new RuleSetSnapshot(this, TransactionRuleSet.normalizeMatches(includeMatches), null, TransactionRuleSet.normalizeMatches(excludeMatches), null, this);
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
                    key = 61;
                    break;
                case 1:
                    key = 34;
                    break;
                case 2:
                    key = 57;
                    break;
                case 3:
                    key = 126;
                    break;
                default:
                    key = 81;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public List<BciProbeHandle> getPendingRules() {
        // Every call rebinds and stores the result, so even a list already tied to the current
        // snapshot is replaced by a new list holding the same handles.
        this.pendingRules = this.rebindRules(this.pendingRules);
        return this.pendingRules;
    }

    /**
     * Returns the stored list without rebinding it; toString uses this so that printing changes no
     * state.
     */
    List<BciProbeHandle> getPendingRulesRaw() {
        return this.pendingRules;
    }

    /**
     * Builds a new list in the same order. A handle is cloned, together with its target, only when
     * the target's matcher is not the current snapshot by identity, so an equal but older snapshot
     * still leads to a clone. Handles without a target are kept as they are, and null input gives
     * null. If any clone fails, the error is logged and the input list is returned unchanged,
     * which drops the rebinds already done for earlier handles.
     */
    private List<BciProbeHandle> rebindRules(List<BciProbeHandle> input) {
        int loopGuard = DynamicRulesManager_Factory.loopGuard;
        if (input == null) {
            return null;
        }
        ArrayList<BciProbeHandle> rebinded = new ArrayList<BciProbeHandle>(input.size());
        ListIterator<BciProbeHandle> it = input.listIterator();
        while (it.hasNext()) {
            BciProbeHandle ruleCandidate = it.next();
            BciProbeHandle newHandle = ruleCandidate;
            Object probeCandidate = ruleCandidate.getProbeTarget();
            if (probeCandidate != null && ((ProbeTarget)probeCandidate).getClassMatcher() != this.rules) {
                try {
                    // Cloning leaves the original handle and target untouched, so anything else
                    // holding them keeps the old matcher.
                    newHandle = (BciProbeHandle)ruleCandidate.clone();
                    probeCandidate = (ProbeTarget)((ProbeTarget)probeCandidate).clone();
                    ((ProbeTarget)probeCandidate).setClassMatcher(this.rules);
                    newHandle.setProbeTarget((ProbeTarget)probeCandidate);
                }
                catch (CloneNotSupportedException ex) {
                    LOG.error((Object)String.format(errorMessageFormat, ex), (Throwable)ex);
                    return input;
                }
            }
            rebinded.add(newHandle);
            if (loopGuard != 0) break;
        }
        return rebinded;
    }

    public boolean addIncludeClassMatches(List<StringMatch> classMatches) {
        classMatches = TransactionRuleSet.normalizeMatches(classMatches);
        // This replaces the include class matches rather than adding to them. When the normalised
        // list equals the current one, the snapshot is left alone and false reports that nothing
        // changed.
        boolean changed = !NullSafeEquals.areEqual(this.rules.includeClassMatches, classMatches);
        if (changed) {
            // A null in the other three slots keeps the current snapshot's lists; the argument is
            // copied here, and the snapshot copies it again.
            this.replaceRules(null, new ArrayList<StringMatch>(classMatches), null, null);
        }
        return changed;
    }

    public boolean addExcludeClassMatches(List<StringMatch> classMatches) {
        classMatches = TransactionRuleSet.normalizeMatches(classMatches);
        boolean changed = !NullSafeEquals.areEqual(this.rules.excludeClassMatches, classMatches);
        if (changed) {
            this.replaceRules(null, null, null, new ArrayList<StringMatch>(classMatches));
        }
        return changed;
    }

    /**
     * Normalises each pattern in place and returns the same list object, or null for null input.
     */
    private static List<StringMatch> normalizeMatches(List<StringMatch> matches) {
        int loopGuard = DynamicRulesManager_Factory.loopGuard;
        if (matches != null) {
            ListIterator<StringMatch> it = matches.listIterator();
            while (it.hasNext()) {
                StringMatch m = it.next();
                TransactionRuleSet.normalizePattern(m);
                if (loopGuard != 0) break;
            }
        }
        return matches;
    }

    private void replaceRules(List<StringMatch> includeMatches, List<StringMatch> includeClassMatches, List<StringMatch> excludeMatches, List<StringMatch> excludeClassMatches) {
        // A null argument keeps the current list for that slot, so passing null cannot clear a
        // slot; the new snapshot is installed in a single assignment.
        this.rules = new RuleSetSnapshot(this, includeMatches != null ? includeMatches : this.rules.includeMatches, includeClassMatches != null ? includeClassMatches : this.rules.includeClassMatches, excludeMatches != null ? excludeMatches : this.rules.excludeMatches, excludeClassMatches != null ? excludeClassMatches : this.rules.excludeClassMatches, this);
    }

    /**
     * Creates the list on first use with capacity 2; handles are stored as given and are only
     * rebound when getPendingRules is called.
     */
    public void addRule(BciProbeHandle rule) {
        if (null == this.pendingRules) {
            this.pendingRules = new ArrayList<BciProbeHandle>(2);
        }
        this.pendingRules.add(rule);
    }

    /**
     * Returns the current snapshot, not this object, so the caller's matcher keeps the lists in
     * force now; later changes install a new snapshot instead of altering this one.
     */
    public ClassMatcher getRuleSet() {
        return this.rules;
    }

    public boolean matches(ClassDescriptor className) {
        return this.matches(className, this.rules);
    }

    /**
     * With exclusionFirst, when either exclude list is non-null, a class hitting no exclude
     * pattern matches and an excluded class matches only if an include pattern also hits it; when
     * both exclude lists are null nothing matches. Without exclusionFirst a class must hit an
     * include pattern and no exclude pattern. Example: a name hit by both kinds gives true with
     * exclusionFirst and false without; a name hit by neither gives true with it and false
     * without.
     */
    public boolean matches(ClassDescriptor className, RuleSetSnapshot snap) {
        if (this.exclusionFirst) {
            if (null != snap.excludeMatches || null != snap.excludeClassMatches) {
                if (!(this.matchesAny(snap.excludeMatches, className) || this.matchesAny(snap.excludeClassMatches, className))) {
                    return true;
                }
                return this.matchesAny(snap.includeMatches, className) || this.matchesAny(snap.includeClassMatches, className);
            }
            return false;
        }
        if (!(this.matchesAny(snap.includeMatches, className) || this.matchesAny(snap.includeClassMatches, className))) {
            return false;
        }
        return !(this.matchesAny(snap.excludeMatches, className) || this.matchesAny(snap.excludeClassMatches, className));
    }

    /**
     * A null list gives false; otherwise the result is true at the first pattern that hits the
     * descriptor's class name.
     */
    protected boolean matchesAny(List<StringMatch> matches, ClassDescriptor className) {
        int loopGuard = DynamicRulesManager_Factory.loopGuard;
        if (null != matches) {
            for (int i = 0; i < matches.size(); ++i) {
                StringMatch match = matches.get(i);
                if (match.matchString(className.getClassName())) {
                    return true;
                }
                if (loopGuard != 0) break;
            }
        }
        return false;
    }

    public boolean hasRules() {
        return this.rules.includeMatches != null && this.rules.includeMatches.size() > 0 || this.rules.includeClassMatches != null && this.rules.includeClassMatches.size() > 0 || this.rules.excludeMatches != null && this.rules.excludeMatches.size() > 0 || this.rules.excludeClassMatches != null && this.rules.excludeClassMatches.size() > 0 && this.pendingRules != null && this.pendingRules.size() > 0;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    static StringMatch normalizePattern(StringMatch match) {
        String oldPattern = match.getMatchPattern();
        String normalizedPattern = oldPattern.replace("", "");
        match.setMatchPattern(normalizedPattern);
        return match;
    }

    public void preloadClasses() throws ClassNotFoundException {
        // Loads and initialises each named class, and throws ClassNotFoundException if any of them
        // is missing.
        Class.forName(ReflectionUtil.getClassName(ClassDescriptor.class));
        Class.forName(ReflectionUtil.getClassName(StringMatch.class));
        Class.forName(ReflectionUtil.getClassName(BciProbeHandle.class));
        Class.forName(ReflectionUtil.getClassName(NullSafeEquals.class));
    }

    @Override
    public int hashCode() {
        // Delegates to the snapshot, so the hash changes whenever a class-level match list is
        // replaced; an instance stored in a hash-based set while its rules change may then not be
        // found.
        return this.rules.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Two rule sets are equal when their current snapshots hold equal lists; exclusionFirst,
        // the pending rules and the enabled flag are not compared.
        boolean eq = this == obj;
        if (!eq && obj instanceof TransactionRuleSet) {
            TransactionRuleSet that = (TransactionRuleSet)obj;
            if (this.rules != null) {
                eq = this.rules.equals(that.rules);
            }
        }
        return eq;
    }

    @Override
    public String toString() {
        return this.rules.toString();
    }
}
