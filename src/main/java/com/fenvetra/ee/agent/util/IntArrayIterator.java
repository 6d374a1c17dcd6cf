/*
 * Steps through the first length entries of an int array, returning one shared cursor that is
 * updated in place on each step, so callers must copy any value they keep.
 */
package com.fenvetra.ee.agent.util;

final class IntArrayIterator extends LazyIterator<IntCursor> {

    private final IntCursor cursor = new IntCursor();
    private final int length;
    private final int[] values;

    public IntArrayIterator(int[] values, int length) {
        cursor.index = -1;
        this.length = length;
        this.values = values;
    }

    @Override
    protected IntCursor computeNext() {
        // The index begins at -1, so a length of zero ends on the first call.
        if (cursor.index + 1 == length) {
            endOfData();
            return null;
        }
        cursor.value = values[++cursor.index];
        return cursor;
    }
}
