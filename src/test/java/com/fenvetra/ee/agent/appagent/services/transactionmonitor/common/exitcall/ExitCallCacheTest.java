/*
 * Checks ExitCallCache, which tracks exit calls by their identifying properties until the
 * controller resolves them to backend ids. The monitor proxy supplies the backend limit and an
 * overflow resolver. call() and resolution() build an HTTP exit call and a matching resolution,
 * both keyed by a HOST property. The tests cover the report-and-resolve round trip through
 * ExitCallReporter, overflow once the limit is reached, how suppressed and ignored ids interact,
 * and the listener the cache registers with the monitor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.AgentAdapterContract;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DiscoveryResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.rest.controller.request.ExitCallRequest;

import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ExitCallCacheTest {

    /** The monitor as the cache sees it: a backend limit of two and the overflow backend naming. */
    private AgentContext monitor() {
        OverflowBackendResolver resolver = new OverflowBackendResolver(() -> true);
        return (AgentContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { AgentContext.class },
                (proxy, method, args) -> {
                    // Only the methods listed get answers; any other method returns null, so it
                    // must not have a primitive return type.
                    switch (method.getName()) {
                        case "getMaxBackends": return 2;
                        case "getOverflowBackendResolver": return resolver;
                        // hashCode and equals answer by identity so the proxy can be hashed and
                        // compared without unboxing a null.
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default: return null;
                    }
                });
    }

    /**
     * Two calls built for the same host have the same identifying properties, which lets tests
     * look a call up with a fresh ExitCallInfo.
     */
    private static ExitCallInfo call(String host) {
        Map<String, String> props = new HashMap<String, String>();
        props.put("HOST", host);
        return new ExitCallInfo(TransactionExitPointType.HTTP, "HTTP", props);
    }

    /**
     * Uses the same HOST property as call(), so a resolution for a host matches the call built for
     * that host.
     */
    private static NodeResolutionInfo resolution(String host) {
        return new NodeResolutionInfo(TransactionExitPointType.HTTP, "HTTP", new NameValuePair("HOST", host));
    }

    /** Exit calls met are reported to the controller once; the backend ids it answers resolve them. */
    @Test(timeout = 10000)
    public void exitCallsAreReportedAndResolvedThroughTheReporter() {
        ExitCallCache cache = new ExitCallCache(monitor(), ExitPointFilter.getInstance());
        // A newly registered call stays unresolved until the calls are written out.
        cache.register(call("db1"), "HTTP");
        assertTrue(cache.hasUnresolved());

        AgentAdapterContract adapter = (AgentAdapterContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { AgentAdapterContract.class }, (proxy, method, args) -> null);
        // The adapter proxy answers null to every method.
        ExitCallReporter reporter = new ExitCallReporter(cache, adapter);
        final List<?>[] sent = new List<?>[1];
        // The request stub keeps the list of calls written to it and ignores the pending ids.
        reporter.writeExitCalls(new ExitCallRequest() {
            public void setExitCalls(List<?> exitCalls) {
                sent[0] = exitCalls;
            }

            public void setPendingIds(Collection<Long> pendingIds) {
            }
        });
        // One call was registered, so one is written, and its resolution properties carry db1's
        // HOST value.
        assertEquals(1, sent[0].size());
        assertEquals(call("db1").getIdentifyingProperties(),
                NameValuePair.convertNameValuePairsToMap(((UnresolvedBackendCallInfo) sent[0].get(0)).getResolutionInfo().getProperties()));
        // Writing the calls clears the unresolved flag, so the same call is not reported again.
        assertFalse(cache.hasUnresolved());

        // The controller's answer maps backend id 77 to db1's resolution, after which a fresh db1
        // call resolves to 77.
        reporter.reportNodeResolutions(Collections.singletonMap(77L, resolution("db1")));
        assertEquals(Long.valueOf(77L), cache.getResolved(call("db1")).getBackendId().getValue());

        // a call the controller maps to another tier is linked to that component
        reporter.flushExitCalls(new DiscoveryResult(null, null, null,
                Collections.singletonList(new UnresolvedBackendCallInfo(88L, 5L, resolution("svc")))));
        // The discovery result's entry pairs id 88 with 5, so the name looked up by 88 is "5".
        assertNotNull(cache.getLinked(call("svc")));
        assertEquals("5", cache.getLinkedName(new com.fenvetra.ee.agent.util.LongBox(88L)));
    }

    /** Beyond the backend limit a call is not tracked but counted under its exit point's overflow backend. */
    @Test(timeout = 10000)
    public void callsBeyondTheBackendLimitGoToTheOverflowBackend() {
        ExitCallCache cache = new ExitCallCache(monitor(), ExitPointFilter.getInstance());
        // Hosts a and b take both of the two backend slots; c is a third distinct call.
        cache.register(call("a"), "HTTP");
        cache.register(call("b"), "HTTP");
        ExitCallInfo third = call("c");
        cache.register(third, "HTTP");
        // Only the first two calls are tracked; the third is not among the unresolved calls.
        assertEquals(2, cache.getUnresolvedCalls().size());
        // The third call is marked with the overflow backend "HTTP" instead of being tracked.
        assertEquals("HTTP", third.getOverflowBackend());
        // isFull reports that the limit of two from getMaxBackends has been reached.
        assertTrue(cache.isFull());
    }

    /** Ignored ids are not suppressed again. */
    @Test(timeout = 10000)
    public void ignoredBackendIdsAreNotSuppressedAgain() {
        ExitCallCache cache = new ExitCallCache(monitor(), ExitPointFilter.getInstance());
        // The id is suppressed, then ignored, then passed to suppressUnlessIgnored; afterwards it
        // must be unsuppressed and still in the ignored ids.
        cache.suppress(9L);
        cache.ignore(9L);
        cache.suppressUnlessIgnored(9L);
        // isSuppressed takes a LongBox, while suppress and ignore take a long.
        assertFalse(cache.isSuppressed(new com.fenvetra.ee.agent.util.LongBox(9L)));
        assertTrue(cache.getIgnoredIds().contains(9L));
    }

    /** The listener the cache registers with the monitor holds the cache's map of unresolved calls. */
    @Test(timeout = 10000)
    public void registeredListenerHoldsTheUnresolvedCalls() throws Exception {
        final UnresolvedCallsListener[] registered = new UnresolvedCallsListener[1];
        final AgentContext base = monitor();
        // Wraps the base monitor to capture the listener passed to addLookupListener, forwarding
        // every call so the limit and resolver stay as monitor() sets them.
        AgentContext monitor = (AgentContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { AgentContext.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("addLookupListener")) {
                        registered[0] = (UnresolvedCallsListener) args[0];
                    }
                    // Method.invoke on the base proxy runs its handler, so answers match those of
                    // the unwrapped monitor.
                    return method.invoke(base, args);
                });
        ExitCallCache cache = new ExitCallCache(monitor, ExitPointFilter.getInstance());
        // unresolvedCalls is private to the listener, so reflection reads it.
        java.lang.reflect.Field calls = UnresolvedCallsListener.class.getDeclaredField("unresolvedCalls");
        calls.setAccessible(true);
        cache.register(call("db1"), "HTTP");
        // A fresh db1 call is found as a key in the listener's map, showing that the listener sees
        // calls registered with the cache.
        assertTrue(((Map<?, ?>) calls.get(registered[0])).containsKey(call("db1")));
    }
}
