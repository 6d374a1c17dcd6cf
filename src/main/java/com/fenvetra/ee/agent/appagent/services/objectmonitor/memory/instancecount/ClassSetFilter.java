package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The classes whose instances are counted, by class name. The default filter names none.
 */
public class ClassSetFilter {
    public static final ClassSetFilter DEFAULT = new ClassSetFilter(Collections.<String>emptySet());

    private final Set<String> classNames;

    public ClassSetFilter(Set<String> classNames) {
        this.classNames = Collections.unmodifiableSet(new HashSet<String>(classNames));
    }

    public boolean accepts(String className) {
        return classNames.contains(className);
    }

    public Set<String> getClassNames() {
        return classNames;
    }
}
