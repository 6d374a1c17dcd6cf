/*
 * Package-private holder pairing a name string with a Class object.
 */
package com.fenvetra.ee.agent.appagent.kernel;

class NameClassPair {
    String name;
    Class<?> type;

    NameClassPair(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }
}
