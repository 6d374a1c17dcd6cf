/*
 * Tests that attaching the JDBC monitor fills a real RuleRegistry with probe handles, and that a
 * later controller response turning raw SQL on adds the statement probes. attachedMonitor builds
 * the monitor from dynamic-proxy stubs and records into the listeners field every listener the
 * monitor registers with its config manager. It then attaches the monitor through a context whose
 * RuleRegistry getter returns the shared registry, and registeredInterceptors reads the probe
 * classes back out of it. The raw SQL test depends on this order: attach first, then hand the
 * recorded listeners a ConfigRequest, then read the registry again.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.CallGraphConfiguration;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;

import org.junit.Test;

/**
 * The JDBC subsystem registers the rules that let a JDBC statement become a database exit call: the driver's
 * connect and the data source's url are captured (so the backend is resolved from the connection url); the
 * statement rules with their SQL follow the controller's raw SQL setting.
 */
public class JdbcTransactionMonitorTest {

    /**
     * The node-properties stub returns this for every method whose return type accepts a String,
     * so any property the monitor reads answers with it.
     */
    private static final String CONNECTION_CLASS = "com.example.db.PooledConnection";

    /**
     * Given out through the stubbed context in attachedMonitor and read by registeredInterceptors;
     * JUnit builds a new test instance per test method, so each test starts with an empty
     * registry.
     */
    private final RuleRegistry registry = new RuleRegistry();

    /** The listeners the monitor registers with the config manager for the controller's answers. */
    private final List<InterceptorSpi> listeners = new ArrayList<InterceptorSpi>();

    /** Answers with the given value, else the type's default (null, false, 0). */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, final Object value, final Class<?> valueType) {
        // Each stubbed method is answered by its return type: value when that type can hold
        // valueType, else a default. For example, with valueType String, methods returning String
        // or Object get value, while hashCode gets 0 and equals gets false.
        return (T) Proxy.newProxyInstance(JdbcTransactionMonitorTest.class.getClassLoader(), new Class[]{type},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        Class<?> r = method.getReturnType();
                        // The value check runs before the primitive defaults; a null valueType
                        // skips it, so every method falls through to the defaults.
                        if (valueType != null && r.isAssignableFrom(valueType)) {
                            return value;
                        }
                        if (r == boolean.class) {
                            return false;
                        }
                        // The zero is boxed to the wrapper that matches the return type, because
                        // the proxy rejects an Integer returned for a long method with a
                        // ClassCastException.
                        if (r == int.class || r == long.class) {
                            return r == int.class ? (Object) 0 : (Object) 0L;
                        }
                        return null;
                    }
                });
    }

    /**
     * Runs in the order construct, initialize, attach, and returns the attached monitor; the
     * config manager given to initialize is the only place the listeners list gets filled.
     */
    private JdbcTransactionMonitor attachedMonitor() {
        // node properties name the connection classes (their names are hidden strings: every key answers)
        AgentContext nodeProperties = stub(AgentContext.class, CONNECTION_CLASS, String.class);
        // The node-properties stub answers every String-typed property with CONNECTION_CLASS.
        JdbcTransactionMonitor monitor = new JdbcTransactionMonitor(nodeProperties, null);
        // The ConfigData stub answers any method whose return type accepts a Map with an empty
        // map.
        monitor.initialize(stub(ConfigData.class, Collections.emptyMap(), java.util.Map.class),
                (IConfigManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IConfigManager.class},
                        new InvocationHandler() {
                            public Object invoke(Object proxy, Method method, Object[] args) {
                                // Only registerConfigDataChangeListener is recorded, with its
                                // second argument taken as the listener; every other call is
                                // ignored and answers null.
                                if (method.getName().equals("registerConfigDataChangeListener")) {
                                    listeners.add((InterceptorSpi) args[1]);
                                }
                                return null;
                            }
                        }));
        // The context stub hands out the shared registry for any method whose return type accepts
        // RuleRegistry, so the rules attach registers land where the tests read them.
        monitor.attach(stub(InstrumentationContext.class, registry, RuleRegistry.class), new SnapshotConfig2());
        return monitor;
    }

    /**
     * A set is used, so the tests check only which probe classes are present, not how many handles
     * each has or in what order they came.
     */
    private Set<Class<?>> registeredInterceptors() {
        Set<Class<?>> classes = new HashSet<Class<?>>();
        for (BciProbeHandle handle : registry.getAllHandles()) {
            classes.add(handle.getProbeClass());
        }
        return classes;
    }

    @Test(timeout = 10000)
    public void attachRegistersTheConnectionUrlCaptureRules() {
        attachedMonitor();
        Set<Class<?>> interceptors = registeredInterceptors();
        // All four connection and url capture probes must exist right after attach, before any
        // controller answer has arrived.
        assertTrue(interceptors.contains(PreConnectInterceptor.class));
        assertTrue(interceptors.contains(UrlCaptureInterceptor.class));
        assertTrue(interceptors.contains(ConnectionUrlInterceptor.class));
        assertTrue(interceptors.contains(TransactionWrapperInterceptor.class));
    }

    @Test(timeout = 10000)
    public void rawSqlFromTheControllerAddsTheStatementRules() throws Exception {
        attachedMonitor();
        // Baseline: the execute probe is absent before the response, which shows that the rules
        // checked at the end come from processing the response.
        assertFalse(registeredInterceptors().contains(StatementExecuteInterceptor.class));

        CallGraphConfiguration callGraph = new CallGraphConfiguration();
        callGraph.setRawSQL(true);
        ApplicationConfiguration application = new ApplicationConfiguration();
        application.setCallGraphConfiguration(callGraph);
        // The application configuration is written into the request's declared field by reflection
        // before any listener sees the request, so the request carries rawSQL true.
        ConfigRequest answer = new ConfigRequest("localhost", 8090, "/config", null);
        Field field = ConfigRequest.class.getDeclaredField("applicationConfiguration");
        field.setAccessible(true);
        field.set(answer, application);

        // the controller's answer reaches the listener the monitor registered
        for (InterceptorSpi listener : listeners) {
            // Every recorded listener gets the same request; if none had been recorded, the loop
            // would do nothing and the assertions below would fail.
            listener.processResponse(answer);
        }

        // The registry is read again after processing, so it shows the rules added in response to
        // the raw SQL setting.
        Set<Class<?>> interceptors = registeredInterceptors();
        assertTrue(interceptors.contains(StatementExecuteInterceptor.class));
        assertTrue(interceptors.contains(StatementCloseInterceptor.class));
    }
}
