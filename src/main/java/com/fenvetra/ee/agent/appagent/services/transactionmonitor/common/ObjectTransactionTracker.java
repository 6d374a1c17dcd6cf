package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.util.collections.ObjectMap;

/**
 * The transactions handed off through objects: a record attached to an object waits there until the thread
 * that picks the object up continues it.
 */
public class ObjectTransactionTracker {

    private final ObjectMap<Object, TransactionRecord> records;
    // the transaction monitor the handed-off transactions run in
    private final TransactionMonitor monitor;

    public ObjectTransactionTracker(ObjectMap<Object, TransactionRecord> records, TransactionMonitor monitor) {
        this.records = records;
        this.monitor = monitor;
    }

    /** Attaches the record to the object; returns the record attached to it before (which stays), or null. */
    public TransactionRecord attachTransaction(Object key, TransactionRecord transaction) {
        return this.records.putIfAbsent(key, transaction);
    }

    /** Takes the record off the object when it is the given one (any record when none is given); returns the record that was attached. */
    public TransactionRecord detachTransaction(Object key, TransactionRecord transaction) {
        TransactionRecord attached = this.records.get(key);
        if (attached != null && (transaction == null || attached == transaction)) {
            this.records.remove(key, attached);
        }
        return attached;
    }

    public boolean isTracked(Object key) {
        return this.records.containsKey(key);
    }

    public TransactionRecord lookupTransaction(Object key) {
        return this.records.get(key);
    }
}
