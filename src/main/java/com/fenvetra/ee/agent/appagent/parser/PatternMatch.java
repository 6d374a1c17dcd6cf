package com.fenvetra.ee.agent.appagent.parser;

import java.util.Map;

/**
 * The outcome of matching a {@link LinePattern}: whether it was found, and the text of each named group.
 */
public class PatternMatch {
    private final boolean found;
    private final Map<String, String> groups;

    PatternMatch(boolean found, Map<String, String> groups) {
        this.found = found;
        this.groups = groups;
    }

    public boolean found() {
        return found;
    }

    public Map<String, String> getGroups() {
        return groups;
    }
}
