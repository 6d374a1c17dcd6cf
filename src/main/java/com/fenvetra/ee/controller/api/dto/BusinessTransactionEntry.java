package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.string.StringSplitter;

/**
 * Information about a business transaction: the name of its entry point,
 * the type of the transaction and a hit counter.
 */
public class BusinessTransactionEntry {
    /**
     * The name of the entry point of the business transaction.
     */
    private String name;

    /**
     * The type of the business transaction.
     */
    private BusinessTransactionType transactionType;

    /**
     * Hit counter for this entry point.
     */
    private transient StandardDeviationProvider counter = new Stopwatch(1);
    private int count;

    public BusinessTransactionEntry() {
    }

    /**
     * Constructor that takes in both the entry point name and type as
     * constructor parameters.
     *
     * @param name            The name of the entry point of the business
     *                        transaction.
     * @param transactionType The type of the business transaction.
     */
    public BusinessTransactionEntry(String name, BusinessTransactionType transactionType) {
        this.name = name;
        this.transactionType = transactionType;
    }

    /**
     * Resets the counter for this entry point.
     */
    public void reset() {
        counter.set(0);
    }

    public StandardDeviationProvider getCounter() {
        return counter;
    }

    public void setCounter(StandardDeviationProvider counter) {
        this.counter.set(counter.get());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BusinessTransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(BusinessTransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Parses a value of the form "type;count" into an entry.
     *
     * @param name  The business transaction name.
     * @param value The serialized type and counter value.
     * @return The business transaction entry, or null if the value does not
     *         have exactly two parts.
     */
    public static BusinessTransactionEntry parse(String name, String value) {
        String parts[] = StringSplitter.split(value, ";");
        if (parts.length == 2) {
            BusinessTransactionEntry btEntry =
                new BusinessTransactionEntry(name, EnumUtils.valueOf(BusinessTransactionType.class, parts[0]));
            btEntry.counter.set(Integer.parseInt(parts[1]));
            return btEntry;
        }

        return null;
    }

    public String serialize() {
        return transactionType.toString() + ";" + counter.get();
    }


    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
