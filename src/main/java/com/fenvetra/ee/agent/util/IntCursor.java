package com.fenvetra.ee.agent.util;

/**
 * Position and value of an iteration over an int array; reused for each element.
 */
public final class IntCursor {

    public int index;

    public int value;
}
