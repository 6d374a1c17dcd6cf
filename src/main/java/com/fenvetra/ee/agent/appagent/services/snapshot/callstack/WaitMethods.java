package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

/**
 * The JDK methods in which a thread waits (monitor wait, sleep, join, park): the time a call
 * graph element spends in them, less its CPU and block times, counts as wait time.
 */
public final class WaitMethods {
    private static final String[][] METHODS = {
            {"java.lang.Object", "wait"},
            {"java.lang.Object", "wait0"},
            {"java.lang.Thread", "sleep"},
            {"java.lang.Thread", "sleep0"},
            {"java.lang.Thread", "join"},
            {"java.util.concurrent.locks.LockSupport", "park"},
            {"java.util.concurrent.locks.LockSupport", "parkNanos"},
            {"java.util.concurrent.locks.LockSupport", "parkUntil"},
            {"jdk.internal.misc.Unsafe", "park"},
            {"sun.misc.Unsafe", "park"},
    };

    private WaitMethods() {
    }

    public static boolean isWaitMethod(String className, String methodName) {
        for (String[] method : METHODS) {
            if (method[0].equals(className) && method[1].equals(methodName)) {
                return true;
            }
        }
        return false;
    }
}
