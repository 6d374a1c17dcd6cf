/*
 * Puts the JDBC interceptors on the java.sql interfaces: Driver.connect records urls, Connection
 * prepare methods remember their SQL, Connection statement factory methods go to
 * StatementProxyInterceptor, and Statement execute methods are timed as database calls. initialize
 * loads the configured class lists, and start creates the registrar and binds one instance of each
 * interceptor on the kernel's JDBC monitor. applyRules then registers the rules, using the
 * registrar from start and the excluded list from initialize. Each excluded class also gets a
 * whole-class rule for ConnectionInitEntryInterceptor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassInterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RuleApplier;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.Statement;

/**
 * The JDBC rules on the java.sql interfaces themselves: every driver's connect, every connection's
 * prepare and statement methods and every statement's (prepared ones too) executes are instrumented,
 * whatever class implements them; the methods of the excluded connection libraries (JdbcRuleConfig) run untracked.
 */
public class LegacyJdbcRulesApplier implements RuleApplier {
    private static final Logger LOGGER = Logger.getLogger(LegacyJdbcRulesApplier.class.getName());

    /**
     * Every list starts empty and is filled only when initialize calls load.
     */
    private final JdbcRuleConfig ruleConfig;
    /**
     * Read on each applyRules call; while it reports disabled, no rules are registered.
     */
    private final AgentContext2 runtimeConfig;
    private BciEngineRegistrar registrar;

    public LegacyJdbcRulesApplier(AgentContext context, AgentContext2 kernelContext) {
        this.ruleConfig = new JdbcRuleConfig(context);
        this.runtimeConfig = kernelContext;
    }

    @Override
    public void initialize(ConfigData configData, IConfigManager configManager) {
        ruleConfig.load();
    }

    @Override
    public void start(InstrumentationContext instrumentationContext, SnapshotConfig2 snapshotConfig) {
        registrar = new BciEngineRegistrar(LOGGER, instrumentationContext);
        // the interceptors work on the kernel's JDBC monitor; without a kernel none is bound
        TransactionContextFactory monitor = StatementExecuteInterceptor.getKernelMonitor();
        // With no monitor nothing is bound. applyRules still registers the rules once the
        // registrar exists, so the monitor does not gate the rules.
        if (monitor != null) {
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PreConnectInterceptor());
            // These three interceptors share the monitor fetched above; PreConnectInterceptor
            // looks the monitor up again on each call instead.
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PreparedStatementEntryInterceptor(monitor));
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new StatementProxyInterceptor(monitor));
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new StatementExecuteInterceptor(monitor));
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ConnectionInitEntryInterceptor());
        }
    }

    /** Registers the rules; nothing before start or while the agent is disabled. */
    @Override
    public void applyRules() {
        if (registrar == null || runtimeConfig.isDisabled()) {
            return;
        }
        registrar.beginUpdate();
        registrar.addRule(new BciProbeHandle(new ClassInterceptorSpec(Driver.class.getName(),
                JmsPerformanceMetric.preConnectSpecs()), PreConnectInterceptor.class));
        // prepareStatement and prepareCall are matched both by this rule and by the next one, so
        // both interceptors run on those two methods.
        registrar.addRule(new BciProbeHandle(new ClassInterceptorSpec(Connection.class.getName(),
                JmsPerformanceMetric.preparedStatementEntrySpecs()), PreparedStatementEntryInterceptor.class));
        registrar.addRule(new BciProbeHandle(new ClassInterceptorSpec(Connection.class.getName(),
                JmsPerformanceMetric.statementProxySpecs()), StatementProxyInterceptor.class));
        // An execute call given a SQL string reports that string; otherwise it reports the SQL
        // recorded for the statement by the prepare rule above.
        registrar.addRule(new BciProbeHandle(new ClassInterceptorSpec(Statement.class.getName(),
                JmsPerformanceMetric.preparedStatementExitSpecs()), StatementExecuteInterceptor.class));
        // Adds one whole-class rule per excluded name. If initialize has not run, or the list is
        // empty, no such rule is added.
        for (String className : ruleConfig.getExcludedClasses()) {
            registrar.addRule(new BciProbeHandle(new ClassMatchRule2(className), ConnectionInitEntryInterceptor.class));
        }
        registrar.commitUpdate();
    }
}
