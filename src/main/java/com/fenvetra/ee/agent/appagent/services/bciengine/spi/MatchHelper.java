package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Name matching shared by the rules: class names are matched in dotted form,
 * whichever form (dotted or internal) the caller holds.
 */
public final class MatchHelper {
    private MatchHelper() {
    }

    public static String toDotted(String name) {
        return name == null ? null : name.replace('/', '.');
    }

    public static boolean matchesClassName(StringMatchSpec spec, String name) {
        if (spec == null) {
            return true;
        }
        if (name == null) {
            return false;
        }
        String dotted = toDotted(name);
        if (spec.matchString(dotted)) {
            return true;
        }
        return !dotted.equals(name) && spec.matchString(name);
    }
}
