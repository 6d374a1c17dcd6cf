package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

/**
 * Where a snapshot's call graph is rooted: at the thread's root frame, at the intercepted
 * method, or at a custom point.
 */
public enum RootNodeType {
    ROOT, INTERCEPTOR, CUSTOM
}
