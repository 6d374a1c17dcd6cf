package com.fenvetra.ee.agent.util;

/**
 * Key, value and slot of an iteration over an {@link EntityRuleBuilder}; reused for each entry.
 */
public final class BucketEntry {

    public int index;

    public long key;

    public long value;
}
