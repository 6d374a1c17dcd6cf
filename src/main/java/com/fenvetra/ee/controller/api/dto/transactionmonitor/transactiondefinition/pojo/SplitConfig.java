/*
 * Holds one int and String split setting with value-based equals and hashCode. It is the element
 * type of POJOMatchRule's splitConfig array, where both methods feed into that rule's own
 * comparison and hash.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo;

import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

public class SplitConfig implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    @ProtoIgnore
    private int splitOperationType;
    @ProtoIgnore
    private String splitOperation;

    /**
     * @return the splitOperationType
     */
    public int getSplitOperationType() {
        return splitOperationType;
    }

    /**
     * @param splitOperationType the splitOperationType to set
     */
    public void setSplitOperationType(int splitOperationType) {
        this.splitOperationType = splitOperationType;
    }

    /**
     * @return the splitOperation
     */
    public String getSplitOperation() {
        return splitOperation;
    }

    /**
     * @param splitOperation the splitOperation to set
     */
    public void setSplitOperation(String splitOperation) {
        this.splitOperation = splitOperation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass instance never equals a SplitConfig, even when
        // its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        SplitConfig that = (SplitConfig) o;

        if (splitOperationType != that.splitOperationType) return false;
        // Two null operations count as equal, while one null and one non-null do not.
        if (splitOperation != null ? !splitOperation.equals(that.splitOperation) : that.splitOperation != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For example, type 2 with a null operation gives 31 * 2 + 0 = 62.
        int result = splitOperationType;
        result = 31 * result + (splitOperation != null ? splitOperation.hashCode() : 0);
        return result;
    }
}
