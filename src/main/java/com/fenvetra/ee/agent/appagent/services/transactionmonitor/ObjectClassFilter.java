/*
 * Matches a class when its name starts with one stored string and the class of its class loader
 * has exactly the other stored name. Both strings are built by the local decoder when the class
 * initialises. Instances hash and compare by their class alone, so any two instances are equal.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassDescriptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatcher;

class ObjectClassFilter extends ClassMatcher {
    final FilterProvider owner;
    /**
     * Index 1 holds the class-name prefix and index 0 the loader class name; matches tests both.
     */
    private static final String[] keys = new String[]{decode(""), decode("")};

    ObjectClassFilter(FilterProvider owner) {
        this.owner = owner;
    }

    /**
     * XOR-decodes an obfuscated string constant.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // Each character is XORed with one of five keys, chosen by its index modulo 5, so the
            // key pattern repeats every five characters; interning lets equal results share one
            // String instance.
            switch (i % 5) {
                case 0:
                    key = 62;
                    break;
                case 1:
                    key = 1;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 120;
                    break;
                default:
                    key = 105;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public boolean matches(ClassDescriptor className) {
        return className.getClassName().startsWith(keys[1]) && className.getClassLoader().getClass().getName().equals(keys[0]);
    }

    /**
     * Forces the descriptor class to be loaded and initialised, and throws ClassNotFoundException
     * if it cannot be found.
     */
    public void preloadClasses() throws ClassNotFoundException {
        Class.forName(ClassDescriptor.class.getName());
    }

    @Override
    public int hashCode() {
        return this.getClass().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return this.getClass().equals(o.getClass());
    }
}
