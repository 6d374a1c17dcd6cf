package com.fenvetra.ee.util.collections;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Outcome of registering diagnostic data with the controller: the ids the controller gave, by
 * unique identifier, and the identifiers it does not support.
 */
public class RegistrationResult extends Pair<Map<String, Long>, List<String>> {
    private static final RegistrationResult EMPTY =
            new RegistrationResult(Collections.<String, Long>emptyMap(), Collections.<String>emptyList());

    public RegistrationResult(Map<String, Long> registeredIds, List<String> unsupported) {
        super(registeredIds, unsupported);
    }

    /** Nothing registered, nothing refused. */
    public static RegistrationResult empty() {
        return EMPTY;
    }
}
