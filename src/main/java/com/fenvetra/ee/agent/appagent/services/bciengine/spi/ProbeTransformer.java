package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The safety side of a probe's transformation: the rule names it carries, the inserts the
 * safety configuration allows, and the (class, rule, transform) combinations that failed
 * and may not be applied again.
 */
public class ProbeTransformer {
    private final List<String> ruleNames = new ArrayList<String>();
    private final List<String> allowInserts = new ArrayList<String>();
    private final Set<String> failed = Collections.synchronizedSet(new HashSet<String>());

    private static String key(String classPattern, String ruleName, String transformName) {
        return classPattern + '#' + ruleName + '#' + transformName;
    }

    public boolean isAllowed(String classPattern, String ruleName, String transformName) {
        return !failed.contains(key(RuleMatcher.normalize(classPattern), ruleName, transformName));
    }

    public void markFailed(String classPattern, String ruleName, String transformName, int ruleIndex) {
        failed.add(key(RuleMatcher.normalize(classPattern), ruleName, transformName));
    }

    public String[] getRuleNames() {
        return ruleNames.toArray(new String[0]);
    }

    public List<String> getAllowInserts() {
        return allowInserts;
    }
}
