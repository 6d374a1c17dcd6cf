package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CorrelationBuilder;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertTrue;

public class TransactionCorrelatorTest {

    /**
     * A header without exit point kinds gives no caller chain entries instead of throwing.
     * The header's key names are hidden, so the private parseExitPoints is called directly.
     */
    @Test(timeout = 10000)
    public void headerWithoutExitPointKindsGivesNoEntries() throws Exception {
        Method parse = TransactionCorrelator.class.getDeclaredMethod("parseExitPoints", CorrelationBuilder.class);
        parse.setAccessible(true);

        assertTrue(((List<?>) parse.invoke(null, new CorrelationBuilder(""))).isEmpty());
    }
}
