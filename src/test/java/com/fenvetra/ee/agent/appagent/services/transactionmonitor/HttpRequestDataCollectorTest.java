/*
 * Builds a chain of proxies, where the agent context returns an interception state and that state
 * returns a timing recorder that answers false to every call. The collector therefore sees a
 * transaction enabled for neither analytics nor APM. A gatherer config that asks for the
 * "customer" parameter is then applied to a request that carries that parameter, and nothing is
 * expected to be collected.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.TransactionTimingRecorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.HTTPRequestDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.HTTPRequestParameter;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Test;

/** The HTTP data gatherer configs of a transaction pick the request data its snapshots carry. */
public class HttpRequestDataCollectorTest {

    /**
     * Any interface is proxied over the given handler; type.cast checks the result against the
     * requested type.
     */
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    @Test
    public void configEnabledForNeitherAnalyticsNorApmCollectsNothing() {
        // Every method returns false whatever its name, so each yes-or-no question about
        // collecting gets no.
        TransactionTimingRecorder recorder = proxy(TransactionTimingRecorder.class, (p, m, a) -> false);
        // Every state method returns the recorder, whatever it is asked.
        InterceptionState state = proxy(InterceptionState.class, (p, m, a) -> recorder);
        AgentContext agent = proxy(AgentContext.class, (p, m, a) -> state);
        HTTPRequestDataGathererConfig config = new HTTPRequestDataGathererConfig();
        // The configured parameter and its display name are both "customer"; the three setters
        // that follow are called with no arguments, leaving cookies, headers and session keys
        // empty.
        config.setRequestParameters(new HTTPRequestParameter("customer", "customer"));
        config.setCookieNames();
        config.setHeaders();
        config.setSessionKeys();
        // The root level is saved here and restored in the finally block, so the INFO level set
        // for this test does not outlast it.
        Level level = Logger.getRootLogger().getLevel();
        Logger.getRootLogger().setLevel(Level.INFO);
        try {
            HttpRequestDataCollector collector = new HttpRequestDataCollector(agent, null, Collections.singletonList(config),
                    null, Collections.singletonMap("customer", new String[] {"alice"}));
            assertTrue(collector.getParameters().isEmpty());
        } finally {
            Logger.getRootLogger().setLevel(level);
        }
    }
}
