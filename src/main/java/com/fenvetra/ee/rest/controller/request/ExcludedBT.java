/*
 * Immutable key for an excluded business transaction, made of its name and entry point type.
 * Equality and hashing use both parts, so instances work as set members or map keys.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * A business transaction excluded from monitoring: its name and entry point type.
 */
public class ExcludedBT {
    private final String name;
    private final TransactionEntryPointType entryPointType;

    public ExcludedBT(String name, TransactionEntryPointType entryPointType) {
        this.name = name;
        this.entryPointType = entryPointType;
    }

    public String getName() {
        return this.name;
    }

    public TransactionEntryPointType getEntryPointType() {
        return this.entryPointType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExcludedBT)) {
            return false;
        }
        ExcludedBT other = (ExcludedBT) o;
        // Two null names count as equal. Entry point types are compared with ==, which also
        // matches two nulls.
        return (this.name == null ? other.name == null : this.name.equals(other.name)) && this.entryPointType == other.entryPointType;
    }

    @Override
    public int hashCode() {
        // Each null part adds 0. For example, with a null name the hash is just the entry point
        // type's hash code.
        return 31 * (this.name == null ? 0 : this.name.hashCode()) + (this.entryPointType == null ? 0 : this.entryPointType.hashCode());
    }

    @Override
    public String toString() {
        // Prints name and type separated by a slash. A null part prints as the text null.
        return this.name + "/" + this.entryPointType;
    }
}
