/*
 * Builds a value key for a business transaction from its name, entry point type, component id and
 * an optional caller chain. equals and hashCode both use all four, so keys built from equal values
 * reach the same map entry, and a null name or chain matches only another null.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Identifies a business transaction by its name, the type of its entry point and the id of the
 * component (tier) it runs in; the transaction registry keys its maps with it.
 */
public final class TransactionKey {
    private final String name;
    private final TransactionEntryPointType entryPointType;
    private final long componentId;
    /** The correlation entries of the calling tiers, for a transaction keyed by its caller as well; null otherwise. */
    private final java.util.List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> callerChain;

    /**
     * Leaves the chain null, so this key never equals one built with a chain, not even an empty
     * list.
     */
    public TransactionKey(String name, TransactionEntryPointType entryPointType, long componentId) {
        this(name, entryPointType, componentId, null);
    }

    public TransactionKey(String name, TransactionEntryPointType entryPointType, long componentId,
                          java.util.List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> callerChain) {
        this.name = name;
        this.entryPointType = entryPointType;
        this.componentId = componentId;
        // The list is kept without a copy; it must not change while the key sits in a map, or its
        // hash moves.
        this.callerChain = callerChain;
    }

    public java.util.List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry> getCallerChain() {
        return callerChain;
    }

    public String getName() {
        return name;
    }

    public TransactionEntryPointType getEntryPointType() {
        return entryPointType;
    }

    public long getComponentId() {
        return componentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionKey)) {
            return false;
        }
        TransactionKey that = (TransactionKey) o;
        // Chains compare with List.equals, element by element and in order.
        return componentId == that.componentId && entryPointType == that.entryPointType
                && (name == null ? that.name == null : name.equals(that.name))
                && (callerChain == null ? that.callerChain == null : callerChain.equals(that.callerChain));
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (entryPointType != null ? entryPointType.hashCode() : 0);
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half; id 1 and id
        // 1L<<32 both give 1.
        result = 31 * result + (int) (componentId ^ (componentId >>> 32));
        result = 31 * result + (callerChain != null ? callerChain.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Omits the caller chain, so keys that differ only by chain print alike.
        return name + '/' + entryPointType + '/' + componentId;
    }
}
