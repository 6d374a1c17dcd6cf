package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.util.collections.ObjectMap;
import com.fenvetra.ee.util.collections.RuleCounterMap;

import java.util.EnumSet;

/**
 * The transaction records handed off through objects, by object identity; an object that is no longer
 * used drops its entry (weak keys), and the map holds at most 10,000 objects.
 */
public class TransactionRecordMap extends RuleCounterMap<Object, TransactionRecord> implements ObjectMap<Object, TransactionRecord> {

    private static final int MAX_SIZE = 10 * 1000;

    public TransactionRecordMap() {
        super(16, ReferenceType.WEAK, ReferenceType.STRONG, EnumSet.of(Option.IDENTITY_COMPARISONS), MAX_SIZE);
    }
}
