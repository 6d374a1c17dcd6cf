/*
 * Gives each thread its own DataContextStore, made on that thread's first get(), and holds the
 * DataContextOwner passed in.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

class DataContextThreadLocal extends ThreadLocal<DataContextStore> {
    final DataContextOwner owner;

    DataContextThreadLocal(DataContextOwner owner) {
        this.owner = owner;
    }

    @Override
    protected DataContextStore initialValue() {
        return new DataContextStore();
    }
}
