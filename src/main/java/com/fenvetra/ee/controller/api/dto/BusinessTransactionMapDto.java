/*
 * Serializable holder for business transaction entries, kept in two independent forms. One form is
 * a transient map keyed by name, which toStringMap reads and Java serialization drops. The other
 * is an array plus a total count, and both of these are serialized. Nothing copies entries between
 * the map and the array, so callers fill whichever form they use.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Transport object holding business transaction entries.
 */
public class BusinessTransactionMapDto extends NameValueHolder {

    /**
     * Map of business transaction entries; not serialized.
     */
    private transient Map<String, BusinessTransactionEntry> transactionMap = null;

    /**
     * Set to an empty array by the no-arg constructor but left null by the map constructor.
     */
    private BusinessTransactionEntry[] transactions = null;
    private int total;


    public BusinessTransactionMapDto() {
    this.transactions = new BusinessTransactionEntry[] {};
}

    public Map<String, BusinessTransactionEntry> getTransactionMap() {
        return transactionMap;
    }

    public void setTransactionMap(Map<String, BusinessTransactionEntry> transactionMap) {
        this.transactionMap = transactionMap;
    }

    public BusinessTransactionEntry[] getTransactions() {
        return transactions;
    }

    public void setTransactions(BusinessTransactionEntry transactions[]) {
        this.transactions = transactions;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Built once in the static initializer by XORing each character of a literal with a key that
     * repeats every five positions, then interned.
     */
    public static final String marker;

    static {
        char chars[] = "".toCharArray();
        int length = chars.length;
        for (int j = 0; length > j; j++) {
            char ch = chars[j];
            char key;
            switch (j % 5) {
            case 0: // '\0'
                key = 'H';
                break;

            case 1: // '\001'
                key = '\033';
                break;

            case 2: // '\002'
                key = 'O';
                break;

            case 3: // '\003'
                key = '5';
                break;

            default:
                key = '\027';
                break;
            }
            chars[j] = (char) (ch ^ key);
        }

        String value = new String(chars);
        marker = value.intern();
    }

    /**
     * Creates the holder for the given map of business transaction entries.
     *
     * @param transactionMap The map containing all the entries for Business
     *                       Transactions.
     */
    public BusinessTransactionMapDto(Map<String, BusinessTransactionEntry> transactionMap) {
        this.transactionMap = transactionMap;
    }


    /**
     * @return A map from entry name to serialized entry.
     */
    public Map<String, String> toStringMap() {
        // When this shared flag is nonzero the loop stops after the first entry, so the result
        // holds at most one pair.
        int flowGuard = DynamicRulesManager_Factory.flowGuard;
        Map<String, String> map = new HashMap<String, String>();
        // A null map, as with the no-arg constructor or after deserialization, yields an empty
        // result map.
        if (transactionMap != null) {
            Iterator<BusinessTransactionEntry> iterator = transactionMap.values().iterator();
            while (iterator.hasNext()) {
                BusinessTransactionEntry iEntry = iterator.next();
                // Keys come from each entry's own name, not its map key, so two entries with the
                // same name leave only the one iterated last. The value is "type;count" from
                // serialize, which needs a non-null transaction type.
                map.put(iEntry.getName(), iEntry.serialize());
                if (flowGuard != 0) break;
            }
        }
        return map;
    }




}
