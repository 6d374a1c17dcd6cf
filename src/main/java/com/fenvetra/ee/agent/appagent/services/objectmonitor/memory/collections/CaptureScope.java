package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleScope;

import java.util.HashSet;

/**
 * The reach of the collection capture rules: the collection classes, optionally their subclasses and
 * the classes implementing them, and the methods by which elements go into a collection or a map.
 */
public class CaptureScope implements RuleScope {
    private final boolean subclasses;
    private final boolean implementors;

    public CaptureScope(boolean subclasses, boolean implementors) {
        this.subclasses = subclasses;
        this.implementors = implementors;
    }

    @Override
    public boolean appliesToSubclasses() {
        return subclasses;
    }

    @Override
    public boolean appliesToImplementors() {
        return implementors;
    }

    /** The names of the methods that add to a collection or put into a map; a new set each call. */
    public HashSet<String> getMethodNames() {
        HashSet<String> names = new HashSet<String>();
        names.add("add");
        names.add("addAll");
        names.add("put");
        names.add("putAll");
        return names;
    }
}
