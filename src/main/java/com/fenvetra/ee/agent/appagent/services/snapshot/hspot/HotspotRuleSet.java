/*
 * Keeps a concurrent map from class name to a set of method names and turns it into
 * instrumentation rules and reports. add, remove and contains edit and query the map. emitRules
 * hands a BciEngineRegistrar one MethodRulesEntry per class with a nonempty method set, all
 * sharing one HotspotMethodRecorder. reportRules sends each class's methods to a RuleSink, split
 * into non-exit and exit groups by HotspotDirectory.isHotspotMethodExit, and logRules writes the
 * map to the snapshot manager's logger.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.boot.hotspot.HotspotDirectory;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Hotspot rules, kept as class name mapped to its method names. */
class HotspotRuleSet {
    /**
     * Created once per rule set from the tracker and passed into every emitted MethodRulesEntry.
     */
    private final HotspotMethodRecorder matcher;
    private final ConcurrentLongMap<String, Set<String>> rules = new ConcurrentLongMap<String, Set<String>>();
    private final boolean detectExits;
    private HotspotRuleSet(boolean detectExits, HotSpotTracker hotSpotTracker) {
        this.detectExits = detectExits;
        matcher = new HotspotMethodRecorder(hotSpotTracker);
    }
    boolean contains(String className, String methodName) {
        return containsIn(rules, className, methodName);
    }
    /**
     * Returns the result of Set.add, so it is true only when the method was not already listed for
     * that class.
     */
    boolean add(String className, String methodName) {
        return addIn(rules, className, methodName);
    }
    /**
     * False when the class has no entry; a class whose last method is removed keeps its empty set,
     * which emitRules and reportMethods then skip.
     */
    boolean remove(String className, String methodName) {
        return removeIn(rules, className, methodName);
    }
    void logRules(String prefix) {
        int flowGuard = DynamicRulesManager_Factory.flowGuard;
        HotspotSnapshotManager.getLogger().info(prefix);
        for (String className : rules.keySet()) {
            HotspotSnapshotManager.getLogger().info(className + " " + rules.get(className));
            if (flowGuard != 0)
                break;
        }
    }
    /**
     * Classes with an empty method set produce no rule; a nonzero flowGuard stops after the first
     * class.
     */
    void emitRules(BciEngineRegistrar registrar) {
        int flowGuard = DynamicRulesManager_Factory.flowGuard;
        for (String className : rules.keySet()) {
            Set<String> methods = rules.get(className);
            if (methods.size() > 0)
                registrar.addRule(new MethodRulesEntry(className, methods,
                        detectExits, matcher));
            if (flowGuard != 0)
                break;
        }
    }
    void reportRules(RuleSink ruleSink) {
        int flowGuard = DynamicRulesManager_Factory.flowGuard;
        for (String className : rules.keySet()) {
            Set<String> methods = rules.get(className);
            // Non-exit methods are reported first, then exit methods, so each method goes into
            // exactly one of the two calls.
            reportMethods(false, className, methods, ruleSink);
            reportMethods(true, className, methods, ruleSink);
            if (flowGuard != 0)
                break;
        }
    }
    // Reports only the methods whose exit flag matches the given one.
    private void reportMethods(boolean exits, String className,
                               Set<String> methods, RuleSink ruleSink) {
        int flowGuard = DynamicRulesManager_Factory.flowGuard;
        List<String> list = new ArrayList<String>(methods.size());
        for (String methodName : methods) {
            if (HotspotDirectory.isHotspotMethodExit(className,
                    methodName, detectExits) == exits)
                list.add(methodName);
            if (flowGuard != 0)
                break;
        }
        if (list.size() > 0)
            ruleSink.report(className, list.toArray(new String[list.size()]), exits);
    }
    private boolean containsIn(ConcurrentLongMap<String, Set<String>> rulesMap, String className, String methodName) {
        Set<String> methods = rulesMap.get(className);
        return methods != null && methods.contains(methodName);
    }
    private boolean addIn(ConcurrentLongMap<String, Set<String>> rulesMap, String className, String methodName) {
        Set<String> methods = rulesMap.get(className);
        if (methods == null) {
            Set<String> newMethods = com.fenvetra.ee.util.collections.CollectionUtils.asSet(new String[0]);
            // If another thread stored a set for the class between the get and this call,
            // putIfAbsent returns that set and it is used instead, so both threads add to the same
            // set.
            methods = rulesMap.putIfAbsent(className, newMethods);
            if (methods == null)
                methods = newMethods;
        }
        return methods.add(methodName);
    }
    private boolean removeIn(ConcurrentLongMap<String, Set<String>> rulesMap, String className, String methodName) {
        return rulesMap.containsKey(className) &&
                rulesMap.get(className).remove(methodName);
    }

    /**
     * The token is accepted but not used; construction is delegated unchanged.
     */
    HotspotRuleSet(boolean detectExits, HotSpotTracker hotSpotTracker, RuleSetAccessToken accessToken) {
        this(detectExits, hotSpotTracker);
    }
}
