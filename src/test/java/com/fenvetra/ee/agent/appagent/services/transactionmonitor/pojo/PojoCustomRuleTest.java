/*
 * Runs the POJO entry point monitor the kernel registers through four steps: initialize, framework
 * selection, configuration and start. It then maps each registered probe handle's custom match
 * point definition to its probe class. One test checks that an enabled "Checkout" rule on
 * ArrayList methods starting with "add" binds PojoEntryPoint. It also checks that a transaction
 * created by that interceptor is described as "Checkout" by the monitor of its entry point type.
 * The other test turns the whole match point config off and checks that only the agent-local rule
 * is registered, on LocalPojoEntryPoint.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvetra.ee.agent.appagent.kernel.PojoKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.ObjectEntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThreadTransactionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.local.POJOFramework;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** A custom POJO rule registers the POJO entry interceptor on its method and names the calls it matches. */
public class PojoCustomRuleTest {

    /**
     * A method gets answer when its return type can hold it, Boolean.FALSE when it returns
     * boolean, and null otherwise; with a null answer, as for the IConfigManager stub, every
     * non-boolean method returns null.
     */
    private static <T> T stub(Class<T> type, final Object answer) {
        return type.cast(Proxy.newProxyInstance(PojoCustomRuleTest.class.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer != null && method.getReturnType().isInstance(answer) ? answer
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null));
    }

    /**
     * Builds an enabled definition that matches the class java.util.ArrayList exactly and any
     * method starting with methodPrefix; the name is passed to the constructor and also set
     * through the setter.
     */
    private static CustomMatchPointDefinition rule(String name, String methodPrefix) {
        // (an EQUALS method match takes PojoMatchPointListener.toPattern's signature branch, whose "(" test is a hidden string)
        POJOMatchRule rule = new POJOMatchRule(POJOMatchType.MATCHES_CLASS, new StringMatch(StringMatchType.EQUALS, "java.util.ArrayList"),
                new StringMatch[]{new StringMatch(StringMatchType.STARTSWITH, methodPrefix)});
        // The rule and its definition are always enabled here; only start's enabled flag switches
        // the config as a whole.
        rule.setEnabled(true);
        CustomMatchPointDefinition definition = new CustomMatchPointDefinition(name, rule);
        definition.setName(name);
        definition.setEnabled(true);
        return definition;
    }

    /** The POJO monitor the kernel adapter registers, configured and started: the interceptor of each rule it registers. */
    private static Map<CustomMatchPointDefinition, Class<?>> start(boolean enabled, CustomMatchPointDefinition... rules) throws Exception {
        // All rules go into one config, whose enabled flag is the only per-test switch.
        TransactionMatchPointConfig config = new TransactionMatchPointConfig();
        config.setEnabled(enabled);
        for (CustomMatchPointDefinition rule : rules) {
            config.addCustomMatchPointDefinition(rule);
        }
        // Monitors are registered anew on each start call before the POJO monitor is read; the
        // exit handler array is sized to every exit point type and is not used again.
        AgentContext.registerEntryPointMonitors(new PojoKernel(), null,
                new ExitCallHandler[TransactionExitPointType.values().length], new ConcurrentLongMap<String, ExitCallHandler>());
        // Fetched through AgentContext after registration, so this is the same monitor the kernel
        // adapter registered.
        NonBootMetricsContext pojo = AgentContext.getTransactionSpi(TransactionEntryPointType.POJO);
        RuleRegistry registry = new RuleRegistry();
        // Initialized with null config data and a config manager stub that answers null or false.
        pojo.initialize(null, stub(IConfigManager.class, null));
        // the node property that picks the POJO frameworks (a hidden name) switches their built-in rules off
        // here: the method patterns of those rules are hidden strings, empty in this build
        Field frameworks = PojoFrameworkConfigHandler.class.getDeclaredField("enabledFrameworks");
        frameworks.setAccessible(true);
        // The framework list is replaced after initialize and before setConfiguration and start,
        // so start sees a list holding only NONE.
        frameworks.set(pojo, new ArrayList<POJOFramework>(Collections.singletonList(POJOFramework.NONE)));
        pojo.setConfiguration(new ObjectEntryPointConfiguration(config));
        // Start comes after setConfiguration, so the custom rules from the config are the ones
        // registered into the local registry.
        pojo.start(stub(InstrumentationContext.class, registry), new SnapshotConfig2());
        Map<CustomMatchPointDefinition, Class<?>> interceptors = new HashMap<CustomMatchPointDefinition, Class<?>>();
        for (BciProbeHandle handle : registry.getAllHandles()) {
            // Each handle's point is cast to CustomMatchPoint, so a handle carrying another point
            // type would throw ClassCastException; the map holds one probe class per definition.
            interceptors.put(((CustomMatchPoint) handle.getPoint()).getDefinition(), handle.getProbeClass());
        }
        return interceptors;
    }

    @Test(timeout = 10000)
    public void customRuleRegistersTheEntryInterceptorAndNamesTheCall() throws Exception {
        CustomMatchPointDefinition checkout = rule("Checkout", "add");
        // With the config enabled, the Checkout definition must be bound to PojoEntryPoint.
        assertEquals(PojoEntryPoint.class, start(true, checkout).get(checkout));
        // the registered interceptor describes the call it intercepts; the monitor of its entry point type names it
        PojoEntryPoint interceptor = new PojoEntryPoint();
        // The call is on an ArrayList, for class "java.util.ArrayList" and method "add"; "add"
        // starts with the rule's "add" prefix, so the Checkout definition applies.
        SwitchableRule call = interceptor.createTransaction(new ThreadTransactionState(), new ArrayList<Object>(),
                "java.util.ArrayList", "add", new Object[1], false, 0);
        NonBootMetricsContext monitor = AgentContext.getTransactionSpi(interceptor.getEntryPointType());
        // The monitor is cast to InvocationInfo so that it serves as both the naming context and
        // the source of the match rules.
        assertEquals("Checkout", monitor.getEntryPointContext().describe(call, 0, (InvocationInfo) monitor, false));
    }

    @Test(timeout = 10000)
    public void switchedOffConfigKeepsOnlyTheAgentLocalRulesOnTheLocalInterceptor() throws Exception {
        CustomMatchPointDefinition shared = rule("Shared", "add");
        CustomMatchPointDefinition local = rule("Local", "remove");
        // Marked local to the agent, which is what keeps it registered while the config is
        // switched off.
        local.setLocalToAgent();
        Map<CustomMatchPointDefinition, Class<?>> interceptors = start(false, shared, local);
        // With the config off, the shared rule has no handle, so get returns null, while the local
        // rule is bound to LocalPojoEntryPoint.
        assertNull(interceptors.get(shared));
        assertEquals(LocalPojoEntryPoint.class, interceptors.get(local));
    }
}
