package com.fenvetra.ee.agent.util;

/**
 * Position and value of an iteration over a long array; reused for each element.
 */
public final class LongCursor {

    public int index;

    public long value;
}
