/*
 * Rejects classes whose names start with any prefix in a per-instance set, and accepts all others.
 * The set starts with one default prefix, built by the local decoder when the class initialises;
 * nothing in this class adds more. matches passes the descriptor's class name to acceptsClassName.
 * Equality and hashing ignore the prefixes, so all instances compare equal.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassDescriptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatcher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.HashSet;
import java.util.Set;

class PrefixExclusionFilter extends ClassMatcher {
    final FilterProvider owner;
    /**
     * A HashSet has no iteration order, so with several prefixes the order in which they are
     * tested is unspecified.
     */
    private final Set<String> exclusionPrefixes = new HashSet<String>();
    private static final String defaultPrefix = decode("");

    PrefixExclusionFilter(FilterProvider owner) {
        this.owner = owner;
        this.exclusionPrefixes.add(defaultPrefix);
    }

    /**
     * XOR-decodes an obfuscated string constant.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key is picked by the character's index modulo 5, so the same five keys repeat
            // along the string.
            switch (i % 5) {
                case 0:
                    key = 12;
                    break;
                case 1:
                    key = 39;
                    break;
                case 2:
                    key = 30;
                    break;
                case 3:
                    key = 91;
                    break;
                default:
                    key = 113;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public boolean matches(ClassDescriptor className) {
        return this.acceptsClassName(className.getClassName());
    }

    /**
     * Returns false on the first prefix the name starts with, and true when none does; an empty
     * set accepts every name. Example: with the prefix "ab", the name "abc" gives false and "xyz"
     * gives true.
     */
    public boolean acceptsClassName(String className) {
        int loopGuard = DynamicRulesManager_Factory.prefixLoopGuard;
        for (String prefix : this.exclusionPrefixes) {
            if (className.startsWith(prefix)) {
                return false;
            }
            if (loopGuard != 0) break;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return PrefixExclusionFilter.class.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test already rejects null; the result ignores the prefix set, which
        // agrees with the class-wide hashCode.
        return o != null && o instanceof PrefixExclusionFilter;
    }

    public void preloadClasses() throws ClassNotFoundException {
        Class.forName(ClassDescriptor.class.getName());
    }
}
