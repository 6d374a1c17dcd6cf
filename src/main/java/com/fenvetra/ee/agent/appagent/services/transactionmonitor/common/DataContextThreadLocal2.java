/*
 * Gives each thread its own DataContextStore, made on that thread's first get(), and holds the
 * DataContextOwner2 passed in.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

class DataContextThreadLocal2 extends ThreadLocal<DataContextStore> {
    final DataContextOwner2 owner;

    DataContextThreadLocal2(DataContextOwner2 owner) {
        this.owner = owner;
    }

    @Override
    protected DataContextStore initialValue() {
        return new DataContextStore();
    }
}
