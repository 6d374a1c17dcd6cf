package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ExitPointPolicy;

/**
 * simple object that identifies a transaction either by a name or by a
 * numeric ID.
 */
public class TransactionIdentifier {

    /**
     * holds the String value of this identifier if the numeric-property is
     * set to false.
     */
    private String name;

    /**
     * holds the ID of the transaction this object represents if the
     * numeric-property is set to true.
     */
    private long numericId;

    /**
     * if true, then one can assume that a numeric ID for the transaction is
     * known.
     */
    private boolean numeric;

    /**
     * whether this identifier is valid; always true for numeric identifiers.
     */
    private boolean valid = true;

    public TransactionIdentifier(String name) {
        this.name = name;
        this.numeric = false;
        valid = ExitPointPolicy.isEnabled(name);
    }

    public TransactionIdentifier(long numericId) {
        this.numericId = numericId;
        this.numeric = true;
        this.valid = true;
    }

    public TransactionIdentifier() {
        super();
    }

    public TransactionIdentifier copy() {
        TransactionIdentifier result = new TransactionIdentifier();
        result.setName(getName());
        result.setNumericId(getNumericId());
        result.setNumeric(isNumeric());
        result.setValid(isValid());
        return result;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNumericId() {
        return numericId;
    }

    public void setNumericId(long numericId) {
        this.numericId = numericId;
    }

    public boolean isNumeric() {
        return numeric;
    }

    public void setNumeric(boolean numeric) {
        this.numeric = numeric;
    }

    @Override
    public String toString() {
        return numeric ? String.valueOf(numericId) : name;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean isValid) {
        this.valid = isValid;
    }

    @Override
    public int hashCode() {
        Object val = this.name;
        if (numeric) {
            val = numericId;
        }

        return APersistentObject.calculateHashCode(val);

    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof TransactionIdentifier)) {
            return false;
        }
        TransactionIdentifier oo = (TransactionIdentifier) o;
        if (oo.numeric != this.numeric) {
            return false;
        }
        if (this.numeric) {
            return this.numericId == oo.numericId;
        }

        return this.name == null ? oo.name == null : this.name.equals(oo.name);

    }

}
