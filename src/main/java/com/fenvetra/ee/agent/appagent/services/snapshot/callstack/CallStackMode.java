package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

/**
 * Why and from where a call stack is captured for a snapshot: a key, a summary for the
 * snapshot, and where the call graph is rooted. A custom root names the class and method
 * the call graph starts at (as key and summary).
 */
public class CallStackMode {
    public static final CallStackMode DEFAULT = new CallStackMode("DEFAULT", "DEFAULT", RootNodeType.INTERCEPTOR);
    public static final CallStackMode TRANSACTION_START = new CallStackMode("TRANSACTION_START", "TRANSACTION_START", RootNodeType.INTERCEPTOR);
    public static final CallStackMode STALL = new CallStackMode("STALL", "STALL", RootNodeType.ROOT);
    public static final CallStackMode SLOW_CHECK = new CallStackMode("SLOW_CHECK", "SLOW_CHECK", RootNodeType.ROOT);
    public static final CallStackMode CONTINUATION = new CallStackMode("CONTINUATION", "CONTINUATION", RootNodeType.INTERCEPTOR);

    private final String key;
    private final String summary;
    private final RootNodeType rootNodeType;

    public CallStackMode(String key, String summary, RootNodeType rootNodeType) {
        this.key = key;
        this.summary = summary;
        this.rootNodeType = rootNodeType;
    }

    public String getKey() {
        return key;
    }

    public String getSummary() {
        return summary;
    }

    /** The class a custom root starts at. */
    public String getClassName() {
        return key;
    }

    /** The method a custom root starts at. */
    public String getMethodName() {
        return summary;
    }

    public RootNodeType getRootNodeType() {
        return rootNodeType;
    }

    @Override
    public String toString() {
        return key;
    }
}
