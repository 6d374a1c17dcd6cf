/*
 * Checks how CustomActivityHelper treats a TransactionRecord used as the thread's transaction
 * descriptor. A record wrapped in DeferredResult comes back as the same object and is not taken as
 * the end of the activity. Appending an exit call to it adds one step. The shared EMPTY record is
 * taken as the end.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;

import org.junit.Test;

/** A custom activity's deferred record goes on as the thread's transaction descriptor (TransactionInterceptor2's path). */
public class TransactionRecordDescriptorTest {

    private final Logger log = Logger.getLogger(TransactionRecordDescriptorTest.class);

    @Test(timeout = 10000)
    public void deferredRecordTakesTheCorrelatedExitCall() {
        // The AgentContext object is not kept; it is created so a current context exists while the
        // helper runs.
        new AgentContext(null);
        TransactionRecord span = new TransactionRecord();
        span.setExitCalls(new ArrayList<CallerChainEntry>());

        Object deferred = new DeferredResult(span).getValue();
        TransactionDescriptor descriptor = (TransactionDescriptor) deferred;
        // false means the record is not taken as the end of the activity, unlike EMPTY in the
        // second test.
        assertFalse(CustomActivityHelper.handleSpiMatch(descriptor, log));
        CustomActivityHelper.appendExitCall(7L, descriptor, "tier");

        TransactionRecord record = (TransactionRecord) descriptor;
        // DeferredResult's value is the same record that was wrapped, so the appended call lands
        // on span itself.
        assertSame(span, record);
        assertEquals(1, record.getSteps().size());
        // The step's detail is the exit call id 7 written as text.
        assertEquals("7", record.getSteps().get(0).getDetail());
    }

    @Test(timeout = 10000)
    public void emptyRecordEndsTheActivity() {
        new AgentContext(null);
        assertTrue(CustomActivityHelper.handleSpiMatch(TransactionRecord.EMPTY, log));
    }
}
