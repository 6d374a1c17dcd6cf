/*
 * Tests DelimitedStrings join and split as a pair that round-trips, including a trailing empty
 * value. It also covers null, blank and range inputs, and the rejection of values that would break
 * the round trip.
 */
package com.fenvetra.ee.util.string;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class DelimitedStringsTest {

    @Test
    public void joinsAndSplitsAtTheDelimiter() {
        String joined = DelimitedStrings.join(new String[] { "a", "b c", "" }, ';');
        assertEquals("a;b c;", joined);
        // Split keeps the trailing empty value, so "a;b c;" gives three elements and joining then
        // splitting returns the original array.
        assertArrayEquals(new String[] { "a", "b c", "" }, DelimitedStrings.split(joined, ';'));
        // With no delimiter given, ints are joined with '|'.
        assertEquals("1|2|3", DelimitedStrings.join(new int[] { 1, 2, 3 }));
        // The range is inclusive: indices 1 through 2 of [w, x, y] give "x,y".
        assertEquals("x,y", DelimitedStrings.joinRange(Arrays.asList("w", "x", "y"), 1, 2, ','));
    }

    @Test
    public void nullAndBlankInput() {
        assertNull(DelimitedStrings.join((String[]) null, ';'));
        // A blank string splits to no elements at all, not to one blank element.
        assertEquals(0, DelimitedStrings.split("   ", ';').length);
        assertEquals("", DelimitedStrings.joinOrEmpty(null, ';'));
    }

    @Test(expected = IllegalArgumentException.class)
    public void valueContainingTheDelimiterIsRejected() {
        // A value that contains the delimiter could not be split back apart, so join throws.
        DelimitedStrings.join(new String[] { "a;b" }, ';');
    }

    @Test(expected = IllegalArgumentException.class)
    public void rangeBeyondTheListIsRejected() {
        // With an inclusive end, 0 through 2 needs index 2, but a list of two has only indices 0
        // and 1.
        DelimitedStrings.joinRange(Arrays.asList("a", "b"), 0, 2, ',');
    }
}
