/*
 * Wraps a RuleCounterMap of TransactionRecords built with a maximum size of CONTEXT_MAP_SIZE and
 * identity key comparison, reporting to the given AgentContext as its listener. Callers put, test
 * and remove by key. remove clears an entry only when the record's counter is zero; otherwise it
 * puts the record straight back.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.util.RuleCounterMapBuilder;
import com.fenvetra.ee.util.collections.ConcurrentReferenceHashMap;
import com.fenvetra.ee.util.collections.ContextMapFactory;
import com.fenvetra.ee.util.collections.RuleCounterMap;

import java.util.EnumSet;

public class TransactionRecordCache {

    // size-bounded map whose keys are compared by identity
    private final RuleCounterMap<Object, TransactionRecord> cache;

    private static final String[] strings = {decode(""), decode("")};
    /**
     * 10 * 1000 = 10,000 entries, passed to maxSize.
     */
    private static final int CONTEXT_MAP_SIZE = 10 * 1000;

    public TransactionRecordCache(ContextMapFactory contextMapFactory, AgentContext jmxl) {
        // Identity comparison means two distinct key objects that are equal by equals() still get
        // separate entries.
        cache =
                new RuleCounterMapBuilder()
                        .mapFactory(contextMapFactory)
                        .options(EnumSet.of(ConcurrentReferenceHashMap.Option.IDENTITY_COMPARISONS))
                        .maxSize(CONTEXT_MAP_SIZE)
                        .name(strings[0]).description(strings[1]).
                        listener(jmxl).build();
    }

    public TransactionRecord put(Object key, TransactionRecord activity) {
        return cache.put(key, activity);
    }

    public TransactionRecord putIfAbsent(Object key, TransactionRecord activity) {
        return cache.putIfAbsent(key, activity);
    }

    // a record that is still counted is put back after removal
    public TransactionRecord remove(Object key) {
        // For example, a record with getCounterCount() of 2 is returned to the caller and
        // re-inserted, so containsKey stays true; at 0 it stays out. If another thread put a value
        // for the key in between, putIfAbsent keeps that value.
        TransactionRecord value = cache.remove(key);
        if (value != null && value.getCounterCount() > 0)
            putIfAbsent(key, value);
        return value;
    }

    public boolean containsKey(Object key) {
        return cache.containsKey(key);
    }

    // string constants are stored XOR-encoded
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 5;
                    break;
                case 1:
                    key = 73;
                    break;
                case 2:
                    key = 87;
                    break;
                case 3:
                    key = 31;
                    break;
                default:
                    key = 70;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
