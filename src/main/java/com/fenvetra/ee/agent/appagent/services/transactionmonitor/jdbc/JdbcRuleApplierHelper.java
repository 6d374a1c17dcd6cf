/*
 * Installs two JDBC probes: ResultSet.next calls go to the kernel's JDBC interceptor, and
 * Statement.close goes to StatementCloseInterceptor, which forgets a statement's prepared SQL and
 * drops a call still open on it. start must run first, because it creates the registrar and binds
 * the kernel interceptor; until then applyRules does nothing. The ResultSet rule is added only
 * when start found kernel services and bound that interceptor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelSubcomponent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassInterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RuleApplier;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.sql.ResultSet;
import java.sql.Statement;

/**
 * The JDBC rules both rule appliers need: the iteration of a query's result set is added to the
 * query's call (the kernel's {@link JdbcInterceptor}) and a closed statement's state is dropped.
 */
public class JdbcRuleApplierHelper implements RuleApplier {
    private static final Logger LOGGER = Logger.getLogger(JdbcRuleApplierHelper.class.getName());

    private BciEngineRegistrar registrar;
    /**
     * Set only after start has bound the kernel's interceptor. It stays false when there were no
     * kernel services at start, and then applyRules leaves out the ResultSet.next rule.
     */
    private boolean resultSetTracked;

    /** The helper's rules take no configuration. */
    @Override
    public void initialize(ConfigData configData, IConfigManager configManager) {
    }

    @Override
    public void start(InstrumentationContext instrumentationContext, SnapshotConfig2 snapshotConfig) {
        registrar = new BciEngineRegistrar(LOGGER, instrumentationContext);
        KernelSubcomponent kernelServices = KernelManager.getKernelServices();
        if (kernelServices != null) {
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(kernelServices.getJdbcInterceptor());
            resultSetTracked = true;
        }
    }

    @Override
    public void applyRules() {
        // Before start there is no registrar, so no rules are applied.
        if (registrar == null) {
            return;
        }
        registrar.beginUpdate();
        if (resultSetTracked) {
            registrar.addRule(new BciProbeHandle(new ClassInterceptorSpec(ResultSet.class.getName(),
                    new String[] {"next"}), JdbcInterceptor.class));
        }
        // Added whether or not kernel services were found; start binds no
        // StatementCloseInterceptor instance.
        registrar.addRule(new BciProbeHandle(new ClassInterceptorSpec(Statement.class.getName(),
                JmsPerformanceMetric.statementCloseSpecs()), StatementCloseInterceptor.class));
        // Ends the update opened by beginUpdate; every addRule of this method falls between the
        // two calls.
        registrar.commitUpdate();
    }
}
