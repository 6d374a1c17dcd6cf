/*
 * Exercises SlowDiagnosticSessionPolicy with transactions whose only answer is a fixed threshold
 * verdict. An EventSink proxy copies every event passed to addEvent into a per-test list, and a
 * RuntimeState lambda hands that sink to the policy. An EXTREMELY_SLOW verdict must match on both
 * evaluations but produce only one diagnostic-session event, while a SLOW verdict must neither
 * match nor produce any event.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.spi.RuntimeState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdCompareResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ThresholdVerdict;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SnapshotCollectionPolicy;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.events.DiagnosticSessionEventData;
import com.fenvetra.ee.util.spi.TaskScheduler;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SlowDiagnosticSessionTest {

    @SuppressWarnings("unchecked")
    private static <T> T returning(Class<T> type, final String methodName, final Object result) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getName().equals(methodName) ? result : null);
    }

    private static TransactionContext2 transaction(ThresholdCompareResult.Result result) {
        // Only getVerdict answers; the verdict carries the compare result, with null for its other
        // two values.
        return returning(TransactionContext2.class, "getVerdict", new ThresholdVerdict(result, null, null));
    }

    /**
     * JUnit creates a new test instance for each test method, so each test starts with an empty
     * list.
     */
    private final List<AgentEventData> events = new ArrayList<AgentEventData>();

    private SlowDiagnosticSessionPolicy policy() {
        final EventSink sink = (EventSink) Proxy.newProxyInstance(EventSink.class.getClassLoader(),
                new Class<?>[]{EventSink.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addEvent")) {
                        events.add((AgentEventData) args[0]);
                    }
                    return null;
                });
        // RuntimeState is used as a functional interface whose single method yields the collecting
        // sink.
        RuntimeState state = () -> sink;
        return new SlowDiagnosticSessionPolicy(null, state, returning(TaskScheduler.class, "", null));
    }

    /** A very slow transaction opens a diagnostic session, and the controller is told of it once. */
    @Test(timeout = 10000)
    public void verySlowTransactionOpensSessionAndReportsIt() {
        SlowDiagnosticSessionPolicy policy = policy();
        TransactionContext2 slow = transaction(ThresholdCompareResult.Result.EXTREMELY_SLOW);

        assertTrue(policy.evaluate(slow, 7L).isMatched());
        // A second evaluation of the same transaction id must still match but must not add a
        // second event.
        assertTrue(policy.evaluate(slow, 7L).isMatched());

        assertEquals(1, events.size());
        DiagnosticSessionEventData event = (DiagnosticSessionEventData) events.get(0);
        // The event names only the evaluated business transaction, id 7.
        assertArrayEquals(new long[]{7L}, event.getBusinessTransactionIds());
        assertEquals(SnapshotPolicy.SLOW_DIAGNOSTIC_SESSION.name(), event.getSubType());
        // The event's guid must equal the session name the policy reports for transaction 7.
        assertEquals(policy.findSessionName(7L), event.getGuid());
        // End time minus timestamp must equal the maximum collection duration converted from
        // minutes to milliseconds; were it 5 minutes, that would be 5 * 60 * 1000 = 300000.
        assertEquals(SnapshotCollectionPolicy.MAX_SNAPSHOT_COLLECTION_DURATION_IN_MINUTES * 60 * 1000L,
                event.getEndTime() - event.getTimestamp());
    }

    /** A transaction that is only slow opens no session and reports nothing. */
    @Test(timeout = 10000)
    public void slowTransactionOpensNoSession() {
        SlowDiagnosticSessionPolicy policy = policy();

        // A fresh policy and a different id, 8, keep the other test's session out of this result.
        assertFalse(policy.evaluate(transaction(ThresholdCompareResult.Result.SLOW), 8L).isMatched());
        assertTrue(events.isEmpty());
    }
}
