/*
 * Holds one static log4j Logger, created when the class is initialized. Its name is built by
 * XOR-ing each character of a string with a key that repeats every five positions.
 */
package com.appdynamics.ee.agent.proxy;

import com.fenvetra.util.org.apache.log4j.Logger;

public class ProxyLogHolder {

    /**
     * Private, with no accessor, and set only in the static initializer below.
     */
    private static final Logger log;

    // Decodes the obfuscated logger name.
    static {
        char[] chars = "".toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            // The key depends only on pos % 5, so positions 0, 5 and 10 get the same key.
            switch (pos % 5) {
                case 0:
                    key = 85;
                    break;
                case 1:
                    key = 70;
                    break;
                case 2:
                    key = 88;
                    break;
                case 3:
                    key = 124;
                    break;
                default:
                    key = 88;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }

        log = Logger.getLogger(new String(chars).intern());
    }
}
