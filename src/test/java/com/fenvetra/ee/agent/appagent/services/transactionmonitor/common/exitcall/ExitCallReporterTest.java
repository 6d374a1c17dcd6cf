/*
 * Checks that ExitCallReporter keeps reporting a pending backend id until a discovery result
 * arrives. The reporter writes into a Request stub, which records only what its setters receive. A
 * counting proxy adapter records each onResume call. The test drives writeExitCalls, then
 * flushExitCalls, then writeExitCalls again, and checks the ExitCallCache state after each step.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.AgentAdapterContract;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DiscoveryResult;
import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;
import com.fenvetra.ee.rest.controller.request.ExitCallRequest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ExitCallReporterTest {

    /** The discovery request as the registry's refresh fills it. */
    static class Request implements ExitCallRequest {
        /**
         * Both fields stay null unless the reporter calls the setter, so null means the reporter
         * wrote nothing there.
         */
        List<?> exitCalls;
        Collection<Long> pendingIds;

        public void setExitCalls(List<?> exitCalls) {
            this.exitCalls = exitCalls;
        }

        public void setPendingIds(Collection<Long> pendingIds) {
            this.pendingIds = pendingIds;
        }
    }

    /**
     * This is a one-element array so the proxy's lambda can increment it; it counts onResume calls
     * on the adapter.
     */
    private final int[] resumed = new int[1];

    private ExitCallReporter reporter(ExitCallCache backends) {
        // Every adapter method returns null, and only onResume has a visible effect.
        AgentAdapterContract adapter = (AgentAdapterContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { AgentAdapterContract.class }, (proxy, method, args) -> {
                    if (method.getName().equals("onResume")) {
                        resumed[0]++;
                    }
                    return null;
                });
        return new ExitCallReporter(backends, adapter);
    }

    @Test(timeout = 10000)
    public void backendsMetAreSentUntilTheControllerAnswersForThem() {
        // the monitor's store: backend 41 was reported and waits for the controller
        ExitCallCache backends = new ExitCallCache(null, ExitPointFilter.getInstance());
        // Suppressing 41 stands for a backend that has been reported and is waiting for the
        // controller.
        backends.suppress(41L);
        ExitCallReporter reporter = reporter(backends);

        Request request = new Request();
        reporter.writeExitCalls(request);
        // The pending id goes out, and with no exit calls known the exit call list is left unset.
        assertEquals(Collections.singletonList(41L), new ArrayList<Long>(request.pendingIds));
        assertNull(request.exitCalls);

        UnresolvedBackendCallInfo call = new UnresolvedBackendCallInfo(5L, 7L, null);
        // The flush carries one resolved call. Afterwards 41 is expected to be unsuppressed, moved
        // to the ignored ids, and the adapter resumed exactly once.
        reporter.flushExitCalls(new DiscoveryResult(null, null, null, Collections.singletonList(call)));
        assertFalse(backends.isSuppressed(new com.fenvetra.ee.agent.util.LongBox(41L)));
        assertTrue(backends.getIgnoredIds().contains(41L));
        assertEquals(1, resumed[0]);

        Request next = new Request();
        // Once 41 is answered, a second write sets neither field.
        reporter.writeExitCalls(next);
        assertNull(next.exitCalls);
        assertNull(next.pendingIds);
    }
}
