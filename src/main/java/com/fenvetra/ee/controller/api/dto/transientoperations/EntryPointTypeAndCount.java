/*
 * Pairs an entry point type with a count of transactions for it as a serializable value, filled
 * through either constructor or through the setters.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * How many transactions a transient discovery found for one entry point type.
 */
public class EntryPointTypeAndCount implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private TransactionEntryPointType entryPointType;

    /**
     * Defaults to 0 with the no-argument constructor, and nothing here rejects a negative value.
     */
    private int count;

    public EntryPointTypeAndCount() {
    }

    public EntryPointTypeAndCount(TransactionEntryPointType entryPointType, int count) {
        this.entryPointType = entryPointType;
        this.count = count;
    }

    public TransactionEntryPointType getEntryPointType() {
        return entryPointType;
    }

    public void setEntryPointType(TransactionEntryPointType entryPointType) {
        this.entryPointType = entryPointType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // Renders the pair as type=count; for example, a null type with a count of 0 prints
        // null=0.
        return entryPointType + "=" + count;
    }
}
