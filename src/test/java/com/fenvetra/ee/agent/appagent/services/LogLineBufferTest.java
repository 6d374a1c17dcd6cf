/*
 * Checks LogLineBuffer's regex filtering and its bounded capacity by feeding lines through
 * filterLine and reading them back with drainLines.
 */
package com.fenvetra.ee.agent.appagent.services;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LogLineBufferTest {
    @Test
    public void keepsOnlyTheTailedLinesTheRegexMatches() {
        LogLineBuffer buffer = new LogLineBuffer(".*ERROR.*");
        // Draining before the first line makes the test start from an empty buffer; the final
        // drain shows that draining also empties it.
        buffer.drainLines();
        buffer.filterLine("12:00 INFO started");
        buffer.filterLine("12:01 ERROR failed");
        assertEquals(Arrays.asList("12:01 ERROR failed"), Arrays.asList(buffer.drainLines()));
        assertEquals(0, buffer.drainLines().length);
    }

    @Test
    public void blankRegexKeepsEveryLineAndTheBufferDropsTheOldest() {
        LogLineBuffer buffer = new LogLineBuffer("");
        for (int i = 0; i < 300; i++) {
            buffer.filterLine("line " + i);
        }
        List<String> lines = Arrays.asList(buffer.drainLines());
        assertEquals(256, lines.size());
        assertFalse(lines.contains("line 43"));
        assertTrue(lines.contains("line 44"));
        assertEquals("line 299", lines.get(255));
    }
}
