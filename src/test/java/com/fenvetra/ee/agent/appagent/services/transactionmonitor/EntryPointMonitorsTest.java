/*
 * Checks that the agent context's static registration fills in one monitor per entry point type
 * and the exit call handlers per exit point type, and that a POJO monitor started with a match
 * point config puts probes into the engine's registry. Both tests call registerEntryPointMonitors
 * first, because the later static lookups getTransactionSpi and getMetricsContexts read what that
 * call stored. The second test then sets the POJO monitor's config by reflection and starts all
 * monitors with two proxies: a config manager that records method names, and an engine whose only
 * real answer is a RuleRegistry. Last, it starts the POJO monitor itself, so that its probes land
 * in that registry.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.PojoKernel;
import com.fenvetra.ee.agent.appagent.kernel.config.EntryData;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcInstrumentationService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms.JmsMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.PojoFrameworkConfigHandler;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.spi.ValueHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/** The Java agent's per-entry-point monitors and exit call handlers, as its kernel adapter creates them, are reachable by type. */
public class EntryPointMonitorsTest {

    /**
     * The timeout fails the test after ten seconds if registration blocks.
     */
    @Test(timeout = 10000)
    public void adapterMonitorsAreRegisteredByEntryPointType() {
        // The array has one slot per exit point type and is indexed by ordinal, so the JDBC
        // handler is expected at JDBC.ordinal(); registration fills the caller's array in place.
        ExitCallHandler[] handlers = new ExitCallHandler[TransactionExitPointType.values().length];
        // A fresh kernel is passed with no second argument and an empty handler map keyed by
        // string; afterwards the test reads only the array and the static lookups.
        AgentContext.registerEntryPointMonitors(new PojoKernel(), null, handlers,
                new ConcurrentLongMap<String, ExitCallHandler>());
        assertTrue(handlers[TransactionExitPointType.JDBC.ordinal()] instanceof JdbcInstrumentationService);
        // Entry point monitors are looked up by type through AgentContext, while the metrics
        // contexts come back as an array indexed by entry point ordinal.
        assertTrue(AgentContext.getTransactionSpi(TransactionEntryPointType.SERVLET) instanceof ServletMetricsContext);
        assertTrue(AgentContext.getTransactionSpi(TransactionEntryPointType.POJO) instanceof PojoFrameworkConfigHandler);
        assertTrue(AgentContext.getMetricsContexts()[TransactionEntryPointType.JMS.ordinal()] instanceof JmsMetricsContext);
    }

    /** The kernel's context initializes its monitors; started with its config, the POJO monitor registers its entry probes with the engine. */
    @Test(timeout = 10000)
    public void startedPojoMonitorRegistersItsEntryProbes() throws Exception {
        // Holds the name of each config manager method called, in call order, with repeats kept.
        List<String> calls = new ArrayList<String>();
        AgentContext.registerEntryPointMonitors(new PojoKernel(), null, new ExitCallHandler[TransactionExitPointType.values().length],
                new ConcurrentLongMap<String, ExitCallHandler>());
        // Every call is recorded by name and answered with null.
        IConfigManager configManager = (IConfigManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IConfigManager.class}, (p, m, a) -> { calls.add(m.getName()); return null; });
        // This is the one real collaborator: the engine proxy hands it out from getProbeRegistry,
        // and the last assertion reads its handles.
        RuleRegistry probes = new RuleRegistry();
        // Methods that return boolean get false, because a null could not be unboxed; every other
        // method gets null.
        InstrumentationContext engine = (InstrumentationContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {InstrumentationContext.class}, (p, m, a) -> m.getName().equals("getProbeRegistry") ? probes
                        : m.getReturnType() == boolean.class ? (Object) false : null);
        // The rule matches the class named java.lang.Thread exactly and its method run() exactly.
        POJOMatchRule rule = new POJOMatchRule(POJOMatchType.MATCHES_CLASS, new StringMatch(StringMatchType.EQUALS, "java.lang.Thread"),
                new StringMatch[] {new StringMatch(StringMatchType.EQUALS, "run()")});
        // The rule is switched on here so that the monitor acts on it.
        rule.setEnabled(true);
        // The definition binds the rule to the POJO entry point type.
        CustomMatchPointDefinition definition = new CustomMatchPointDefinition();
        definition.setEntryPointType(TransactionEntryPointType.POJO);
        definition.setMatchPointRule(rule);
        // the POJO monitor's match point config comes with the controller's BT config; set here as that sets it
        Field holder = AbstractTransactionMonitor2.class.getDeclaredField("matchPointConfigHolder");
        // The field is declared on the abstract superclass, so it is looked up there and not on
        // the monitor's own class; setAccessible lets the test read it whatever its access.
        holder.setAccessible(true);
        ((ValueHolder) holder.get(AgentContext.getTransactionSpi(TransactionEntryPointType.POJO)))
                .set(new TransactionMatchPointConfig(true, null, new HashSet<CustomMatchPointDefinition>(Arrays.asList(definition))));
        // The entry data carries an empty map, and the exit handler array is empty; the started
        // monitors reach the config manager and the engine through these proxies.
        AgentContext.startEntryPointMonitors(new EntryData(null, new HashMap<String, String>(), null), configManager,
                engine, null, new ExitCallHandler[0]);
        // Starting the monitors registers a listener for config property changes with the config
        // manager.
        assertTrue(calls.contains("registerConfigPropertyChangeListener"));
        // the config handler starts the monitor with its first config (TransactionMonitorConfigHandlerTest)
        AgentContext.getTransactionSpi(TransactionEntryPointType.POJO).start(engine, null);
        // At least one handle is now registered, coming from the POJO monitor started with the
        // Thread run() rule.
        assertFalse(probes.getAllHandles().isEmpty());
    }
}
