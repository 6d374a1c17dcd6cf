package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.local;

/**
 * The frameworks whose built-in POJO entry point rules can be switched on by configuration, plus ALL and NONE.
 * The value is the name of the framework's rule group and the word used for it in the configuration.
 */
public enum POJOFramework {
    ALL("all"),
    NONE("none"),
    COMETD("cometd"),
    GWT("gwt"),
    LIFERAY("liferay");

    private final String value;

    POJOFramework(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The framework whose value (or constant name) is given, ignoring case and surrounding blanks; null if none. */
    public static POJOFramework getEnumValue(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        for (POJOFramework framework : values()) {
            if (framework.value.equalsIgnoreCase(trimmed) || framework.name().equalsIgnoreCase(trimmed)) {
                return framework;
            }
        }
        return null;
    }
}
