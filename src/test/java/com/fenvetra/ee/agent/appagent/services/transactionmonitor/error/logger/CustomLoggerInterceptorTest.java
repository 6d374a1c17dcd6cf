/*
 * Builds two custom logger rules for one probe, the first with a match condition that cannot be
 * met and the second with no condition. It then checks that CustomLoggerInterceptor still reports
 * the logged call through the second rule. The rules reach the interceptor through a RuleRegistry
 * handed out by AgentContext's instrumentationContext. That field is swapped for a proxy and
 * restored in finally.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptionRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ProbeEntry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ErrorTrackingState;
import com.fenvetra.ee.controller.api.dto.CustomLoggerDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataMatchCondition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CustomLoggerInterceptorTest {

    /** A custom logger rule of the probe that does not match the call leaves the later rules to be tried. */
    @Test(timeout = 10000)
    public void aLaterRuleReportsTheCallTheFirstRuleDoesNotMatch() throws Exception {
        // a gatherer of no known type gathers nothing, so the first rule's condition is not met
        MethodInvocationDataGathererConfig gatherer = new MethodInvocationDataGathererConfig();
        gatherer.setGathererType("none");
        MethodInvocationDataMatchCondition condition = new MethodInvocationDataMatchCondition();
        condition.setMethodDataGathererConfig(gatherer);
        condition.setMatch(new StringMatch(StringMatchType.EQUALS, "payments"));
        final List<BciProbeHandle> rules = new ArrayList<BciProbeHandle>();
        // One rule is made with the condition and one with null conditions, in that order, so the
        // failing rule comes first in the list.
        for (MethodInvocationDataMatchCondition[] conditions : new MethodInvocationDataMatchCondition[][] {
                { condition }, null }) {
            POJOMethodDefinition method = new POJOMethodDefinition();
            method.setMatchConditions(conditions);
            CustomLoggerDefinition definition = new CustomLoggerDefinition();
            definition.setDefinition(method);
            // Each InterceptionRule carries a CustomLoggerRule as its payload, which holds the
            // definition with the conditions.
            InterceptionRule rule = new InterceptionRule(null, CustomLoggerInterceptor.class);
            rule.setPayload(new CustomLoggerRule(definition));
            rules.add(rule);
        }
        final RuleRegistry registry = new RuleRegistry() {
            // For any id the registry returns a ProbeEntry holding both rules, so the probe id
            // passed to interceptLogCall needs no registration.
            @Override public ProbeEntry getRule(int id) { return new ProbeEntry(id, rules); }
        };
        // An AgentContext is created only when none exists, because the field swap below needs an
        // instance.
        if (AgentContext.getInstance() == null) new AgentContext(null);
        Field field = AgentContext.class.getDeclaredField("instrumentationContext");
        field.setAccessible(true);
        Object running = field.get(AgentContext.getInstance());
        // The proxy answers getRuleRegistry with the test registry and returns null for every
        // other method.
        field.set(AgentContext.getInstance(), Proxy.newProxyInstance(InstrumentationContext.class.getClassLoader(),
                new Class[] { InstrumentationContext.class }, (p, m, a) -> m.getName().equals("getRuleRegistry") ? registry : null));
        try {
            // The call passes class app.Orders, method fail, the single argument payment declined
            // and probe id 7. The reported error's message is that argument, which shows that the
            // second rule handled the call.
            LoggerMessageError error = (LoggerMessageError) new CustomLoggerInterceptor().interceptLogCall(new ErrorTrackingState(),
                    "app.Orders", null, "fail", null, new Object[] { "payment declined" }, 7).getError();
            assertEquals("payment declined", error.getMessage());
        } finally {
            field.set(AgentContext.getInstance(), running);
        }
    }
}
