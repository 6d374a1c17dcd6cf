/*
 * Checks that TransactionRuleLoader turns one consumer rule of a custom activity configuration
 * into one probe that uses TransactionInterceptor and matches the configured class. The
 * configuration is built in memory. The instrumentation context, kernel and agent kernel are
 * proxies that each answer one named method. The private applyConfiguration is called by
 * reflection between begin and commit of a BciEngineRegistrar. Probes are then read back from the
 * RuleRegistry that the instrumentation context hands out. A TransactionMonitor and an
 * AgentContext are put in place only if none exists, and the monitor is removed afterwards only if
 * this test added it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.AgentKernelSpi;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IKernel;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.ActivityProducerConsumerConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.CorrelationConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import org.junit.Test;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.CustomActivityNamingRule;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TransactionRuleLoaderTest {

    /**
     * The loader turns a consumer rule of a custom activity configuration into a transaction probe.
     * The configuration file's format is hidden (ConfigFileParser reads nothing), so the configuration
     * is handed to the loader's private applyConfiguration directly.
     */
    @Test(timeout = 10000)
    public void appliesConsumerRuleAsTransactionProbe() throws Exception {
        // The class name com.example.Worker set here is what the final assertion looks for in the
        // probe's match rule.
        POJOMethodDefinition method = new POJOMethodDefinition();
        method.setMatchType(POJOMatchType.MATCHES_CLASS);
        method.setClassName("com.example.Worker");
        method.setMethodName("process");
        CorrelationConfiguration correlation = new CorrelationConfiguration();
        correlation.setPayloadPointerConfig(new MethodInvocationDataGathererConfig());
        ActivityProducerConsumerConfiguration consumer = new ActivityProducerConsumerConfiguration();
        consumer.setInstrumentationConfig(method);
        consumer.setCorrelationConfiguration(correlation);

        // The configuration holds exactly one consumer and no naming rules, so exactly one probe
        // is expected.
        ParsedRuleConfig configuration = new ParsedRuleConfig(new ActivityProducerConsumerConfiguration[] { consumer },
                new CustomActivityNamingRule[0], null);

        // The same registry is returned by the engine proxy's getProbeRegistry, so probes
        // registered through the engine can be read from it after commit.
        final RuleRegistry registry = new RuleRegistry();
        InstrumentationContext engine = proxy(InstrumentationContext.class, "getProbeRegistry", registry);
        IKernel kernel = proxy(IKernel.class, "getInstallDir", "");
        final IKernel k = kernel;
        AgentKernelSpi agentKernel = proxy(AgentKernelSpi.class, "getKernel", k);

        // registered records whether this test put a monitor in the holder, so the finally block
        // removes only a monitor added here.
        boolean registered = TransactionMonitorHolder.getMonitor() == null;
        if (registered) {
            // TransactionMonitor's constructor reads a system property whose (hidden) name is empty here
            TransactionMonitorHolder.getInstance().register(allocate(TransactionMonitor.class));
        }
        // An existing AgentContext is kept; one is created only when none is current.
        if (AgentContext.getInstance() == null) {
            new AgentContext(null);
        }
        try {
            TransactionRuleLoader loader = new TransactionRuleLoader(engine, agentKernel);
            BciEngineRegistrar session = new BciEngineRegistrar(null, engine);
            // applyConfiguration is private, so it is looked up by its exact parameter types and
            // opened with setAccessible.
            Method apply = TransactionRuleLoader.class.getDeclaredMethod("applyConfiguration", ParsedRuleConfig.class,
                    BciEngineRegistrar.class);
            apply.setAccessible(true);
            // Probes are added inside the session opened by begin and are expected in the registry
            // once commit has run.
            session.begin();
            apply.invoke(loader, configuration, session);
            session.commit();
        } finally {
            if (registered) {
                TransactionMonitorHolder.getInstance().register(null);
            }
        }

        // Read after the finally block, so the assertions do not need the monitor to stay
        // registered.
        List<BciProbeHandle> probes = registry.getAllHandles();
        assertEquals(1, probes.size());
        assertEquals(TransactionInterceptor.class, probes.get(0).getProbeClass());
        // Only the class name is checked in the match rule's text, not its exact format.
        assertTrue(probes.get(0).getMatchRule().toString().contains("com.example.Worker"));
    }

    /**
     * Creates an instance without running any constructor, with every field at its default value.
     */
    private static <T> T allocate(Class<T> type) throws Exception {
        java.lang.reflect.Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, final String method, final Object value) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (p, m, args) -> {
            if (m.getName().equals(method)) {
                return value;
            }
            // Checked after the named method, so a type whose chosen method is getConfigManager
            // still gets value.
            if (m.getName().equals("getConfigManager")) {
                return Proxy.newProxyInstance(IConfigManager.class.getClassLoader(), new Class[] { IConfigManager.class },
                        (p2, m2, a2) -> m2.getReturnType() == boolean.class ? Boolean.FALSE : null);
            }
            // boolean methods get a non-null answer, since null would fail on unboxing.
            if (m.getReturnType() == boolean.class) {
                return Boolean.FALSE;
            }
            return null;
        });
    }
}
