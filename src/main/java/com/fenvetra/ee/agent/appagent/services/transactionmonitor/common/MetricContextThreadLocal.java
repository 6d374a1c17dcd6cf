/*
 * Gives each thread its own MetricContextStore, made on that thread's first get(), and holds the
 * MetricContextOwner passed in.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

class MetricContextThreadLocal extends ThreadLocal<MetricContextStore> {
    final MetricContextOwner owner;

    MetricContextThreadLocal(MetricContextOwner owner) {
        this.owner = owner;
    }

    @Override
    protected MetricContextStore initialValue() {
        return new MetricContextStore();
    }
}
