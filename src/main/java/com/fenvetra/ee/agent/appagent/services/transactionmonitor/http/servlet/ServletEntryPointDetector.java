package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;

/**
 * Records on the current thread's interception state a servlet rule whose match needs more of the request
 * (session data, method split, payload): the rule names the request once that part is known. A forwarded
 * or included request only counts when no rule matched the original one.
 */
public final class ServletEntryPointDetector {

    private ServletEntryPointDetector() {
    }

    public static void recordPrimaryMatch(TransactionMonitorContext cfg, ServletMatchRule rule, String name,
                                          boolean sessionMatched, HttpRequestContext request) {
        InterceptionState state = currentState();
        if (state != null) {
            state.matchServlet(rule, name, sessionMatched, request);
        }
    }

    public static void recordSecondaryMatch(TransactionMonitorContext cfg, ServletMatchRule rule, String name,
                                            boolean sessionMatched, HttpRequestContext request) {
        InterceptionState state = currentState();
        if (state != null) {
            state.matchServletFallback(rule, name, sessionMatched, request);
        }
    }

    public static void recordMatch(TransactionMonitorContext cfg, ServletMatchRule rule, String name,
                                   boolean sessionMatched) {
        InterceptionState state = currentState();
        if (state != null) {
            state.matchServlet(rule, name, sessionMatched, state.getRequestContext());
        }
    }

    private static InterceptionState currentState() {
        TransactionMonitorService service = AgentContext.getService();
        return service == null ? null : service.getInterceptionState();
    }
}
