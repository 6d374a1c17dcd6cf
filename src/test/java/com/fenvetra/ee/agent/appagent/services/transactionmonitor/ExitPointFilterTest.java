package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import org.junit.Test;

/**
 * An exit call is named as a backend: a custom exit point by its configured name, any other exit
 * call by its exit point type; suppressing custom exit points names them by type too.
 */
public class ExitPointFilterTest {

    @Test
    public void customExitPointKeepsItsNameOthersAreNamedByType() {
        ExitPointFilter filter = new ExitPointFilter(false);

        assertTrue(filter.isCustomExitPoint(TransactionExitPointType.CUSTOM, "PaymentGateway"));
        assertEquals("PaymentGateway", filter.resolveExitPointName(TransactionExitPointType.CUSTOM, "PaymentGateway"));
        assertEquals("HTTP", filter.resolveExitPointName(TransactionExitPointType.HTTP, "PaymentGateway"));
        assertFalse(filter.isCustomExitPoint(TransactionExitPointType.CUSTOM, "CUSTOM"));
    }

    @Test
    public void suppressedCustomExitPointsAreNamedByType() {
        ExitPointFilter filter = new ExitPointFilter(true);

        assertFalse(filter.isCustomExitPoint(TransactionExitPointType.CUSTOM, "PaymentGateway"));
        assertEquals("CUSTOM", filter.resolveExitPointName(TransactionExitPointType.CUSTOM, "PaymentGateway"));
    }
}
