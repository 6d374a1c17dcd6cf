/*
 * Holds an immutable prefix and suffix pair that GeneratedClassChecker tests against a frame's
 * class name. An empty part matches any name, because startsWith and endsWith accept an empty
 * string.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error;

class ClassNamePattern {
    private final String prefix;
    private final String suffix;
    ClassNamePattern(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }
    String getPrefix() {
        return prefix;
    }
    String getSuffix() {
        return suffix;
    }

}
