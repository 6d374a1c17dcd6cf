package com.fenvetra.ee.agent.util.scrub;

import com.fenvetra.ee.util.logging.Logger2;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Masks sensitive process data (system properties, environment variables) before it is reported:
 * an entry is sensitive when its name contains one of the configured scrub rules (case-insensitive).
 */
public class DataScrubber {
    static final String MASK = "****";

    private final Set<String> rules;
    private final Logger2 logger;

    public DataScrubber(Set<String> rules, Logger2 logger) {
        this.rules = rules;
        this.logger = logger;
    }

    boolean isSensitive(String name) {
        if (name == null || rules == null || rules.isEmpty()) {
            return false;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String rule : rules) {
            if (rule != null && !rule.isEmpty() && lower.contains(rule.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /** Replaces each sensitive name of the array by the given replacement. */
    public void scrub(String[] names, SensitiveDataConfig.Type type, String replacement) {
        if (names == null) {
            return;
        }
        int count = 0;
        for (int i = 0; i < names.length; i++) {
            if (isSensitive(names[i])) {
                names[i] = replacement;
                count++;
            }
        }
        log(type, count);
    }

    /** Masks the values of the sensitive entries of the map. */
    public void scrub(Map<String, String> values, SensitiveDataConfig.Type type) {
        if (values == null) {
            return;
        }
        int count = 0;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (isSensitive(entry.getKey())) {
                entry.setValue(MASK);
                count++;
            }
        }
        log(type, count);
    }

    private void log(SensitiveDataConfig.Type type, int count) {
        if (count > 0 && logger != null && logger.isDebugEnabled()) {
            logger.debug(type + ": " + count);
        }
    }
}
