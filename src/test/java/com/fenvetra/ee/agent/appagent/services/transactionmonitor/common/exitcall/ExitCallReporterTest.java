package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.AgentAdapterContract;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DiscoveryResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallRegistry;
import com.fenvetra.ee.agent.util.LongBox;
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
        List<?> exitCalls;
        Collection<Long> pendingIds;

        public void setExitCalls(List<?> exitCalls) {
            this.exitCalls = exitCalls;
        }

        public void setPendingIds(Collection<Long> pendingIds) {
            this.pendingIds = pendingIds;
        }
    }

    private final int[] resumed = new int[1];

    private ExitCallReporter reporter(ExitCallRegistry backends) {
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
        ExitCallRegistry backends = new ExitCallRegistry(null, ExitCallConfig.getInstance());
        backends.registerBackend(41L);
        backends.registerBackend(42L);
        backends.setComponentId(new LongBox(42L), "7");
        ExitCallReporter reporter = reporter(backends);

        Request request = new Request();
        reporter.writeExitCalls(request);
        assertEquals(Collections.singletonList(41L), new ArrayList<Long>(request.pendingIds));
        assertNull(request.exitCalls);

        UnresolvedBackendCallInfo call = new UnresolvedBackendCallInfo(5L, 7L, null);
        reporter.flushExitCalls(new DiscoveryResult(null, null, null, Collections.singletonList(call)));
        assertFalse(backends.isRegistered(41L));
        assertTrue(backends.isRegistered(42L));
        assertFalse(backends.hasChanges());
        assertEquals(1, resumed[0]);

        Request next = new Request();
        reporter.writeExitCalls(next);
        assertEquals(Collections.singletonList(call), next.exitCalls);
        assertNull(next.pendingIds);
    }
}
