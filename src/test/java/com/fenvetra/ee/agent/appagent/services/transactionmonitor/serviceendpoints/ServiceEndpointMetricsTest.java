/*
 * Tests the path from endpoint detection to metric aggregation. The answering helper makes dynamic
 * proxies that reply to one named method. Through such proxies the test supplies a tracker whose
 * findCallState returns 7, an agent context whose kernel hands out a real
 * DefaultMetricAggregation, and a metrics context that holds the rules. beginEntryPointTracking
 * detects the Cart endpoint from a secondary servlet rule and leaves its metrics in the thread
 * state. One call recorded on those metrics must then appear in both the per-minute call counter
 * and the per-minute error counter, each keyed by id 7.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.services.bciengine.templates.IHttpServletRequest;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTPerformanceCounterType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricKey2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletNameResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThreadTransactionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.DefaultMetricAggregation;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.util.org.apache.log4j.Logger;

import org.junit.Test;

/** A detected service endpoint with the id the controller gave it gets its calls and errors into the metric registry. */
public class ServiceEndpointMetricsTest {

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, final String method, final Object value) {
        // Methods other than the named one return false when declared boolean and null otherwise,
        // so boolean getters do not fail when unboxing; only boolean and reference return types
        // are covered this way.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (p, m, args) ->
                m.getName().equals(method) ? value : m.getReturnType() == boolean.class ? (Object) false : null);
    }

    @Test(timeout = 10000)
    public void detectedEndpointCallReachesTheMetricRegistry() throws Exception {
        ServletMatchRule cartRule = new ServletMatchRule();
        cartRule.setUri(new StringMatch(StringMatchType.STARTSWITH, "/shop/cart"));
        // Only secondary match points are set here, unlike the detector test, so the endpoint is
        // not custom.
        ServiceEndpointRules rules = new ServiceEndpointRules();
        // a secondary (not custom) endpoint rule: its endpoint gets metrics once the controller gave it an id (7)
        rules.setSecondaryMatchPoints(Arrays.asList(
                new ServiceEndpointDefinition("Cart", TransactionEntryPointType.SERVLET, cartRule)));
        // A real aggregation is used so that requireAggregation can read the counts back after the
        // call is recorded.
        final DefaultMetricAggregation registry = new DefaultMetricAggregation(
                new LogWrapper(Logger.getLogger(ServiceEndpointMetricsTest.class)), null, 100);
        // findCallState answers 7L whatever its arguments, and that value becomes the endpoint's
        // id.
        final ServiceEndpointTracker tracker = answering(ServiceEndpointTracker.class, "findCallState", 7L);
        // getServiceEndpointRegistry answers with the tracker, and getAgentKernel answers with a
        // MetricSender proxy whose getRegistry returns the aggregation; every other method returns
        // null.
        AgentContext agentContext = (AgentContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { AgentContext.class }, (p, m, args) -> m.getName().equals("getServiceEndpointRegistry")
                        ? tracker : m.getName().equals("getAgentKernel")
                        ? answering(MetricSender.class, "getRegistry", registry) : null);
        IHttpServletRequest woven = (IHttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { IHttpServletRequest.class }, (p, m, args) -> m.getName().equals("getRequestURI")
                        ? "/shop/cart/items" : m.getName().equals("getMethod") ? "GET" : null);
        // The request is built as in the detector test: a URI of /shop/cart/items, the GET method
        // and the servlet class shop.CartServlet.
        HttpRequestContext request = new HttpRequestContext().initRequest(woven, new Object(), "shop.CartServlet");
        // A fresh state; beginEntryPointTracking stores the endpoint's metrics in it, and
        // getEndpointMetrics reads them back below.
        ThreadTransactionState state = new ThreadTransactionState();

        // The rules reach the detector through getServiceEndpointRules on the metrics context
        // proxy, not as a direct argument as in detectEndpoint.
        ServiceEndpoint endpoint = new ServiceEndpointDetector().beginEntryPointTracking(state, null, new Object(),
                "shop.CartServlet", "service", null, 0, agentContext,
                answering(NonBootMetricsContext.class, "getServiceEndpointRules", rules), null,
                new ServletNameResolver(new TransactionMonitorContext() {
                }), request);
        // at the call's end the entry point's outcome recorder hands the outcome to the metrics the state holds
        state.getEndpointMetrics().recordCall(true);

        // The endpoint's value is the tracker's 7, boxed as a Long.
        assertEquals(Long.valueOf(7L), endpoint.getValue());
        // One recorded call gives a count of 1 under the metric built from id 7 and CALLS_PER_MIN.
        assertEquals(1L, registry.requireAggregation(
                new MetricKey2(7L, BTPerformanceCounterType.CALLS_PER_MIN).buildMetric()).getCount());
        // recordCall(true) also counts that call under ERRORS_PER_MIN, so the error count is 1 as
        // well.
        assertEquals(1L, registry.requireAggregation(
                new MetricKey2(7L, BTPerformanceCounterType.ERRORS_PER_MIN).buildMetric()).getCount());
    }
}
