package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Normalizes the class names written in rules and safety settings to dotted form.
 */
public final class RuleMatcher {
    private RuleMatcher() {
    }

    public static String normalize(String name) {
        return name == null ? null : name.trim().replace('/', '.');
    }
}
