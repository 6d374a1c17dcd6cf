/*
 * Checks that ShortArithmetic returns the result when it stays within the given bound, and
 * otherwise returns null and marks the ResultHolder invalid. For add, the third argument acts as a
 * maximum: 10 + 5 = 15 fits under 20, but 10 + 15 = 25 does not. For subtract, it acts as a
 * minimum: 3 - 5 = -2 is below 0.
 */
package com.fenvetra.ee.agent.appagent.services.agentoperation.runbook.jmx.update;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ShortArithmeticTest {
    @Test
    public void updatesStayWithinTheirBoundsAndDoNotWrapAround() {
        ResultHolder ok = new ResultHolder();
        assertEquals(Short.valueOf((short) 15), ShortArithmetic.add((short) 10, (short) 5, (short) 20, ok));
        assertTrue(ok.isValid());

        ResultHolder overMax = new ResultHolder();
        assertNull(ShortArithmetic.add((short) 10, (short) 15, (short) 20, overMax));
        assertFalse(overMax.isValid());

        ResultHolder wrapped = new ResultHolder();
        // In short arithmetic, Short.MAX_VALUE + 1 wraps to -32768, which is not above the
        // maximum, yet the result must still be rejected.
        assertNull(ShortArithmetic.add(Short.MAX_VALUE, (short) 1, Short.MAX_VALUE, wrapped));
        assertFalse(wrapped.isValid());

        ResultHolder underMin = new ResultHolder();
        assertNull(ShortArithmetic.subtract((short) 3, (short) 5, (short) 0, underMin));
        assertFalse(underMin.isValid());
    }
}
