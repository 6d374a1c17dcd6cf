package com.fenvetra.ee.agent.appagent.services.gcvisibility;

/**
 * Tells the young-generation memory pools (primary) from the old-generation ones (secondary)
 * by the names the JVM's collectors give them.
 */
public final class GcPoolClassifier {
    private static final String[] PRIMARY = {"Eden", "Young", "Nursery", "New"};
    private static final String[] SECONDARY = {"Old", "Tenured"};

    private GcPoolClassifier() {
    }

    public static boolean isPrimaryPool(String poolName) {
        return containsAny(poolName, PRIMARY);
    }

    public static boolean isSecondaryPool(String poolName) {
        return containsAny(poolName, SECONDARY);
    }

    private static boolean containsAny(String name, String[] parts) {
        if (name == null) {
            return false;
        }
        for (String part : parts) {
            if (name.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
