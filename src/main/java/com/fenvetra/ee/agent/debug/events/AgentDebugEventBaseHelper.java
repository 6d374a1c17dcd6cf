package com.fenvetra.ee.agent.debug.events;

/**
 * Wakes the threads waiting on an event for its response.
 */
final class AgentDebugEventBaseHelper {
    private AgentDebugEventBaseHelper() {
    }

    static void notifyAll(AgentDebugEventBase event) {
        synchronized (event) {
            event.notifyAll();
        }
    }
}
