/*
 * Checks that a RetryableOperation built with 3 and retried twice reports 3 - 2 = 1 remaining.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RetryableOperationTest {

    /** Each recorded retry takes one from the retries left. */
    @Test
    public void retriesLeftFallWithEachRetry() {
        RetryableOperation operation = new RetryableOperation(OperationInfo.OperationType.DEEP_SIZE, 42L, 3);
        operation.incrementRetries();
        operation.incrementRetries();

        assertEquals(1, operation.getRemaining());
    }
}
