package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * The per-thread data store a mid-method data collector writes into: each thread gets its own
 * {@link DataContextStore}.
 */
class ThreadLocalDataFactory extends ThreadLocal<DataContextStore> {
    private final MidDataCollectorInterceptor owner;

    ThreadLocalDataFactory(MidDataCollectorInterceptor owner) {
        this.owner = owner;
    }

    @Override
    protected DataContextStore initialValue() {
        return new DataContextStore();
    }
}
