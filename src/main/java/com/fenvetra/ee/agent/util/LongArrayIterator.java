/*
 * Steps through the first length entries of a long array, returning one shared cursor that is
 * updated in place on each step, so callers must copy any value they keep.
 */
package com.fenvetra.ee.agent.util;

final class LongArrayIterator extends LazyIterator<LongCursor> {

    private final LongCursor cursor = new LongCursor();
    private final int length;
    private final long[] values;

    public LongArrayIterator(long[] values, int length) {
        cursor.index = -1;
        this.length = length;
        this.values = values;
    }

    @Override
    protected LongCursor computeNext() {
        // The index begins at -1, so a length of zero ends on the first call.
        if (cursor.index + 1 == length) {
            endOfData();
            return null;
        }
        cursor.value = values[++cursor.index];
        return cursor;
    }
}
