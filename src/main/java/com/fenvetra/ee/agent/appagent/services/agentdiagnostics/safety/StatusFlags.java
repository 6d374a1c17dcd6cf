package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

/**
 * Bits of a short status word, each named by its position.
 */
final class StatusFlags {
    private StatusFlags() {
    }

    static boolean isSet(short status, short bit) {
        return (status & (1 << bit)) != 0;
    }

    static short set(short status, short bit) {
        return (short) (status | (1 << bit));
    }
}
