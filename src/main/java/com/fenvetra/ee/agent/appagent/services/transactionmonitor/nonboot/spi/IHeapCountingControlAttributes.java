package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * Control attributes of heap allocation counting.
 */
public interface IHeapCountingControlAttributes {
    /** When heap allocations are counted: never, for snapshots, or for error snapshots. */
    enum HeapAllocationState {
        NONE, SNAPSHOTS, ERROR_SNAPSHOTS;

        public String getStringRepresentation() {
            return name();
        }
    }
}
