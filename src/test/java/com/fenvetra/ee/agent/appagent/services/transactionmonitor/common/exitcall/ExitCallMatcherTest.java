/*
 * Checks UnresolvedBackendMatcher against controller answers built with java.lang.reflect.Proxy.
 * Each answer exposes only the exit call info and the entity ids still to resolve. The first test
 * sends backends resolved to a tier, backends resolved to another application and one unresolved
 * call. It then checks the ResolutionResult and the keys written into the ExitCallRegistry passed
 * to the matcher. The second test covers answers that carry nothing to resolve.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ComponentTransactionKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.StringTransactionKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionKey2;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.rest.controller.request.AgentConfigurable;
import com.fenvetra.ee.rest.controller.request.AppAgentExitCallInfo;
import com.fenvetra.ee.rest.controller.request.ExitCallInfo;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ExitCallMatcherTest {

    /**
     * The proxy answers getAppAgentExitCallInfo and getEntitiesToResolve from the captured
     * arguments and returns null for every other method. Any other method with a primitive return
     * type would therefore throw NullPointerException when the proxy unboxes that null, so the
     * matcher may only call these two methods.
     */
    private static AgentConfigurable answer(final AppAgentExitCallInfo exitCallInfo, final Map<String, Set<Long>> toResolve) {
        return (AgentConfigurable) Proxy.newProxyInstance(AgentConfigurable.class.getClassLoader(), new Class<?>[] {AgentConfigurable.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getAppAgentExitCallInfo")) {
                        return exitCallInfo;
                    }
                    if (method.getName().equals("getEntitiesToResolve")) {
                        return toResolve;
                    }
                    return null;
                });
    }

    /**
     * Builds an HTTP resolution target whose only identifying pair is HOST.
     */
    private static NodeResolutionInfo http(String host) {
        return new NodeResolutionInfo(TransactionExitPointType.HTTP, new NameValuePair("HOST", host));
    }

    @Test(timeout = 10000)
    public void unresolvedBackendAnswerPutsResolvedKeysIntoTheRegistry() {
        ExitCallInfo info = new ExitCallInfo();
        // Backend 7 resolves to tier 3. Backend 8 carries 0 as its second id and is the one the
        // assertions expect to be skipped.
        info.setResolutionInfo(new UnresolvedBackendCallInfo[] {
                UnresolvedBackendCallInfo.createBackendResolvedToTier(7L, 3L, http("a")),
                new UnresolvedBackendCallInfo(8L, 0L, http("skipped"))});
        // Cross-application info goes in its own array: backend 9 resolves to application 5.
        info.setCrossAppResolutionInfo(new UnresolvedBackendCallInfo[] {
                UnresolvedBackendCallInfo.createBackendResolvedToApp(9L, 5L, http("b"))});
        AppAgentExitCallInfo exitCallInfo = new AppAgentExitCallInfo();
        exitCallInfo.setExitCallInfo(info);
        Map<String, Set<Long>> toResolve = new HashMap<String, Set<Long>>();
        // Backend 11 is listed as waiting for resolution, but no resolution info above mentions
        // it.
        toResolve.put(EntityType.BACKEND.toString(), new HashSet<Long>(Collections.singleton(11L)));
        AgentConfigurable answer = answer(exitCallInfo, toResolve);

        // The registry is passed in so the test can read the keys that resolve writes into it.
        ExitCallRegistry registry = new ExitCallRegistry();
        UnresolvedBackendMatcher matcher = new UnresolvedBackendMatcher(registry);
        assertTrue(matcher.canResolve(answer));
        ResolutionResult result = matcher.resolve(answer);

        // the call without a tier or application is skipped; one resolves to a tier, one to another application
        assertEquals(2, result.getState().getExitCalls().size());
        // The registry's map goes from the common ExitCallInfo to the transaction key that resolve
        // made for it.
        Map<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo, TransactionKey2> keys = registry.ObjectMonitorRegistry();
        assertEquals(2, keys.size());
        int tier = 0, app = 0;
        // Tier resolutions are expected to become ComponentTransactionKey and application
        // resolutions StringTransactionKey, one of each.
        for (TransactionKey2 key : keys.values()) {
            if (key instanceof ComponentTransactionKey) tier++;
            if (key instanceof StringTransactionKey) app++;
        }
        assertEquals(1, tier);
        assertEquals(1, app);
        // Links are keyed by LongBox of the backend id. Backend 7 went to a tier of this
        // application, and backend 9 to another application.
        assertFalse(result.getState().getLinks().get(new LongBox(7L)).isCrossApplication());
        assertTrue(result.getState().getLinks().get(new LongBox(9L)).isCrossApplication());
        // Id 11 was asked for but never answered, so the result hands it back as unresolved.
        assertEquals(Collections.singletonList(11L), result.getUnresolvedComponentIds());
    }

    @Test(timeout = 10000)
    public void nothingToResolveWithoutExitCallInfoOrBackendIds() {
        UnresolvedBackendMatcher matcher = new UnresolvedBackendMatcher(new ExitCallRegistry());
        // With no exit call info and no id map there is nothing to resolve.
        assertFalse(matcher.canResolve(answer(null, null)));
        Map<String, Set<Long>> empty = new HashMap<String, Set<Long>>();
        empty.put(EntityType.BACKEND.toString(), new HashSet<Long>());
        // An empty exit call info combined with an empty BACKEND id set is still not resolvable.
        assertFalse(matcher.canResolve(answer(new AppAgentExitCallInfo(), empty)));
        ResolutionResult result = matcher.resolve(answer(null, null));
        // Resolving such an answer anyway gives a null state and an empty, non-null list of
        // unresolved ids.
        assertEquals(null, result.getState());
        assertTrue(result.getUnresolvedComponentIds().isEmpty());
    }
}
