/*
 * Immutable heap counting settings: an allocation state parsed from text, a flag for counting
 * allocations made inside interceptors, and a class match pattern. Equality and hash cover all
 * three fields, so two policies built from the same settings compare equal.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.IHeapCountingControlAttributes;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionLog;

/**
 * The heap counting state the monitor hands to the heap counter: when allocations are counted,
 * whether allocations made inside interceptors count too, and the pattern of the classes counted.
 * Immutable; a property change builds a new one from the current one.
 */
public final class ThreadPolicy implements TransactionLog {

    /** Heap counting off. */
    public static final ThreadPolicy DEFAULT = new ThreadPolicy(
            IHeapCountingControlAttributes.HeapAllocationState.NONE.getStringRepresentation(), false, null);

    private final IHeapCountingControlAttributes.HeapAllocationState allocationState;
    private final boolean countAllocationsInInterceptors;
    private final String matchPattern;

    public ThreadPolicy(String allocationState, boolean countAllocationsInInterceptors, String matchPattern) {
        // An unknown or null state string falls back to NONE instead of failing, so a bad property
        // value leaves heap counting off.
        this.allocationState = parseState(allocationState);
        this.countAllocationsInInterceptors = countAllocationsInInterceptors;
        this.matchPattern = matchPattern;
    }

    private static IHeapCountingControlAttributes.HeapAllocationState parseState(String value) {
        if (value != null) {
            // The input is trimmed and compared ignoring case, so surrounding spaces or a
            // different case still select the state with that text form.
            String trimmed = value.trim();
            for (IHeapCountingControlAttributes.HeapAllocationState state : IHeapCountingControlAttributes.HeapAllocationState.values()) {
                if (state.getStringRepresentation().equalsIgnoreCase(trimmed)) {
                    return state;
                }
            }
        }
        return IHeapCountingControlAttributes.HeapAllocationState.NONE;
    }

    @Override
    public String getMatchPattern() {
        return matchPattern;
    }

    @Override
    public IHeapCountingControlAttributes.HeapAllocationState getAllocationState() {
        return allocationState;
    }

    @Override
    public boolean isCountAllocationsInInterceptors() {
        return countAllocationsInInterceptors;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadPolicy)) {
            return false;
        }
        ThreadPolicy that = (ThreadPolicy) other;
        // States are enum constants compared by identity; a null pattern equals only another null
        // pattern.
        return allocationState == that.allocationState
                && countAllocationsInInterceptors == that.countAllocationsInInterceptors
                && (matchPattern == null ? that.matchPattern == null : matchPattern.equals(that.matchPattern));
    }

    @Override
    public int hashCode() {
        // allocationState is never null here, because parseState always returns a constant, so its
        // hashCode can be called directly.
        int result = allocationState.hashCode();
        result = 31 * result + (countAllocationsInInterceptors ? 1 : 0);
        result = 31 * result + (matchPattern == null ? 0 : matchPattern.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Joins the three fields with commas; a missing pattern prints as null.
        return allocationState.getStringRepresentation() + "," + countAllocationsInInterceptors + "," + matchPattern;
    }
}
