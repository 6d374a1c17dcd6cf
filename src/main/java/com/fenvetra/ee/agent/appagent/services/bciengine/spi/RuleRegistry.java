/*
 * Holds the class match rules and the probes grouped by integer id, and bumps a version counter on
 * each real change. Rule lookups iterate a copy-on-write list without locking. Probe changes and
 * lookups synchronize on the registry, because the id map is a plain LinkedHashMap. Probe queries
 * copy all handles first and test them after the lock is released.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's registry: the class match rules (which classes the engine looks at at all)
 * and the probes (what it does to the methods of those classes), by id.
 */
public class RuleRegistry implements InterceptorRegistry {
    /**
     * Copy-on-write, so matchesClass and hasClassRule can iterate without the lock while additions
     * and removals still run one at a time.
     */
    private final List<MatchRule> matchRules = new CopyOnWriteArrayList<MatchRule>();
    /**
     * Keyed by probe id. Each list holds the distinct handles registered under that id, in
     * registration order, and an id is dropped once its list is empty.
     */
    private final Map<Integer, List<BciProbeHandle>> probesById = new LinkedHashMap<Integer, List<BciProbeHandle>>();
    /**
     * Volatile, so getVersion sees increments without the lock. The counter is only incremented
     * inside synchronized methods, so no increment is lost.
     */
    private volatile int version;

    // ---- class match rules

    public synchronized void addRule(MatchRule rule) {
        // A duplicate, as judged by MatchRule.equals on the class spec, is ignored and leaves the
        // version unchanged.
        if (!matchRules.contains(rule)) {
            matchRules.add(rule);
            version++;
        }
    }

    public void add(MatchRule rule) {
        addRule(rule);
    }

    public void add(BciProbeHandle handle) {
        register(handle);
    }

    public void addRules(Collection<MatchRule> rules) {
        for (MatchRule rule : rules) {
            addRule(rule);
        }
    }

    public synchronized void removeRule(MatchRule rule) {
        if (matchRules.remove(rule)) {
            version++;
        }
    }

    public void addMatchRules(Collection<MatchRule> rules) {
        addRules(rules);
    }

    public void removeMatchRules(Collection<MatchRule> rules) {
        for (MatchRule rule : rules) {
            removeRule(rule);
        }
    }

    /** Whether a match rule names this class exactly. */
    public boolean hasClassRule(String className) {
        // Tests equality with a freshly built EQUALS rule for the name, not by running any rule's
        // match. It therefore finds only a rule equal to that one.
        return matchRules.contains(new MatchRule(new com.fenvetra.ee.util.dtobootimpl.StringMatchSpec(
                com.fenvetra.ee.util.dtobootimpl.StringMatchBootType.EQUALS, className)));
    }

    /** Whether any match rule covers the class (dotted or internal name). */
    public boolean matchesClass(String className) {
        for (MatchRule rule : matchRules) {
            if (rule.matches(className)) {
                return true;
            }
        }
        return false;
    }

    public List<MatchRule> getMatchRules() {
        return Collections.unmodifiableList(matchRules);
    }

    public boolean isEmpty() {
        return matchRules.isEmpty();
    }

    public int size() {
        return matchRules.size();
    }

    // ---- probes

    public synchronized void register(BciProbeHandle handle) {
        List<BciProbeHandle> list = probesById.get(handle.getId());
        if (list == null) {
            list = new ArrayList<BciProbeHandle>(1);
            probesById.put(handle.getId(), list);
        }
        // A handle already in the list leaves both the list and the version unchanged.
        if (!list.contains(handle)) {
            list.add(handle);
            version++;
        }
    }

    public void addProbeHandles(Collection<BciProbeHandle> handles) {
        for (BciProbeHandle handle : handles) {
            register(handle);
        }
    }

    public synchronized void unregister(BciProbeHandle handle) {
        List<BciProbeHandle> list = probesById.get(handle.getId());
        if (list != null && list.remove(handle)) {
            // Removing the empty list keeps getAllHandles and getEntry from carrying ids that no
            // longer have probes.
            if (list.isEmpty()) {
                probesById.remove(handle.getId());
            }
            version++;
        }
    }

    public void removeProbeHandles(Collection<BciProbeHandle> handles) {
        for (BciProbeHandle handle : handles) {
            unregister(handle);
        }
    }

    /**
     * Returns a new list, so findProbes and hasProbesFor can test handles after the lock is
     * released.
     */
    public synchronized List<BciProbeHandle> getAllHandles() {
        List<BciProbeHandle> all = new ArrayList<BciProbeHandle>();
        for (List<BciProbeHandle> list : probesById.values()) {
            all.addAll(list);
        }
        return all;
    }

    /** The probes that instrument the given method. */
    public List<BciProbeHandle> findProbes(ClassDescriptor owner, String methodName, String descriptor, int access) {
        List<BciProbeHandle> result = new ArrayList<BciProbeHandle>();
        for (BciProbeHandle handle : getAllHandles()) {
            if (handle.matches(owner, methodName, descriptor, access)) {
                result.add(handle);
            }
        }
        return result;
    }

    /** Whether any probe covers some method of the class. */
    public boolean hasProbesFor(ClassDescriptor descriptor) {
        for (BciProbeHandle handle : getAllHandles()) {
            // Handles without a match rule are skipped rather than dereferenced.
            if (handle.getMatchRule() != null && handle.getMatchRule().matches(descriptor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears only the probes, and the class match rules stay. The version grows even when nothing
     * was registered.
     */
    public synchronized void clear() {
        probesById.clear();
        version++;
    }

    /** Grows on each change, so callers can tell whether classes need retransforming. */
    public int getVersion() {
        return version;
    }

    public synchronized ProbeEntry getEntry(int id) {
        List<BciProbeHandle> list = probesById.get(id);
        // The list is copied into the entry's array while the lock is held. An unknown id yields
        // an entry with no handles, whose getDescriptor returns null.
        return new ProbeEntry(id, list == null ? Collections.<BciProbeHandle>emptyList() : list);
    }

    public ProbeEntry lookup(int id) {
        return getEntry(id);
    }

    public ProbeEntry get(int id) {
        return getEntry(id);
    }

    public ProbeEntry getInterceptor(int id) {
        return getEntry(id);
    }

    public ProbeEntry getRule(int id) {
        return getEntry(id);
    }

    public ProbeEntry getProbe(int id) {
        return getEntry(id);
    }

    public synchronized BciProbeHandle getProbeHandle(int id) {
        List<BciProbeHandle> list = probesById.get(id);
        // Returns the first handle registered under the id, or null when the id has none.
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
