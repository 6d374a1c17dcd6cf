package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import java.util.Set;

/**
 * Registered with the BCI engine's rule listener registry under a key: told the class names
 * found for that key, so it can put its rules on those classes too.
 */
public interface RuleChangeListener {
    void addClassNames(String key, Set<String> classNames);
}
