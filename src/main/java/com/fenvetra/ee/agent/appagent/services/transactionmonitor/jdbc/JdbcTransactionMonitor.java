/*
 * Runs the JDBC monitoring subsystem through its lifecycle. initialize reads three boolean
 * settings and builds a JdbcRulesConfigurer that shares this object's JdbcRuleFactory. attach
 * starts a ClassInstrumenter over either the built JDBC rule set or an empty one. It then has the
 * configurer instrument, records database call types in the snapshot config and binds interceptor
 * instances. detach stops the instrumenter and the configurer, then may turn on debug
 * instrumentation. The calls must come in the order initialize, attach, detach: monitor and
 * ruleRegistry stay null until the earlier steps set them, and a later call would then throw
 * NullPointerException.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelSubcomponent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.ClassInstrumenter;
import com.fenvetra.ee.agent.appagent.services.bciengine.TransactionDefinitionSet;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractRuleSetProvider;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorSubsystem;
import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;

/**
 *  Sets up the JDBC instrumentation rules and binds the JDBC interceptors.
 *
 */
public class JdbcTransactionMonitor implements TransactionMonitorSubsystem {
    /**
     * Set in the static block at the end of the class, once tr is available.
     */
    private static final Logger logger;
    private final JdbcRuleFactory ruleFactory;
    private final AgentContext2 kernel;
    private final AgentContext config;


    private boolean jdbcEnabled = true;
    private AbstractRuleSetProvider monitor;
    private ClassInstrumenter ruleRegistry;
    protected InstrumentationContext instrumentation;

    public JdbcTransactionMonitor(AgentContext config, AgentContext2 kernel) {
        this.kernel = kernel;
        this.config = config;
        this.ruleFactory = new JdbcRuleFactory();
    }

    /**
     * jdbcEnabled is the negation of the gStrs[2] property: a true value turns JDBC rules off.
     * When the property is absent, toBoolean gets false as its default, so the rules stay on.
     */
    @Override
    public void initialize(ConfigData aData, IConfigManager aMgr) {

        // initialize individual components
        jdbcEnabled = !StringUtils.toBoolean((String)aData.getProperties().get( gStrs[2]), false);

        boolean perfStatsEnabled = StringUtils.toBoolean( (String)aData.getProperties().get( gStrs[4]), false);

        boolean logSqlEnabled = StringUtils.toBoolean( (String)aData.getProperties().get( gStrs[3]), false);

        // The same ruleFactory instance is later handed to JdbcRuleSetBuilder in attach, so both
        // build rules from one factory.
        this.monitor = new JdbcRulesConfigurer(logger,this.kernel,this.config, this.jdbcEnabled, perfStatsEnabled, logSqlEnabled, this.ruleFactory);

        this.monitor.initialize(aMgr);

    }


    /**
     * Keeps instrSetup so reportDebugState can use it after detach.
     */
    @Override
    public void attach(InstrumentationContext instrSetup, SnapshotConfig2 aSnapshotConfig) {

        this.instrumentation = instrSetup;

        // There are three paths. If JDBC is enabled and the flag is false, the built rules are
        // started and the method returns early. If JDBC is enabled and the flag is true, the
        // built-rule instrumenter is started, then control falls through and ruleRegistry is
        // reassigned to a second, empty-set instrumenter. From then on, detach stops only that
        // second one. If JDBC is disabled, only the empty set is used.
        if (jdbcEnabled) {


            JdbcRuleSetBuilder builder = new JdbcRuleSetBuilder(this.config, this.ruleFactory);

            this.ruleRegistry = new ClassInstrumenter(logger,instrSetup,builder.buildRuleSet());
            this.ruleRegistry.start();

            if (!DynamicRulesManager_Factory.db) {
                this.monitor.instrument(instrSetup);
                recordDbConnections(aSnapshotConfig);
                this.bindInterceptors();
                return;
            }
        }

        // Otherwise register an empty rule set
        this.ruleRegistry =new ClassInstrumenter(logger,instrSetup, new TransactionDefinitionSet( gStrs[0],new HashSet<>() ));
        this.ruleRegistry.start();

        // The instrument, record and bind steps run on every path, so interceptors are bound even
        // when no JDBC rules were registered.
        this.monitor.instrument(instrSetup);
        recordDbConnections(aSnapshotConfig);
        bindInterceptors();
    }

    /**
     * binds the JDBC interceptor instances to the fast interceptor registry
     */
    private void bindInterceptors() {
        // When kernel services are null, nothing is bound and the method returns quietly.
        KernelSubcomponent services = KernelManager.getKernelServices();

        if (services != null) {
            // Only the interceptors that take a TransactionContextFactory share this one
            // ctxFactory.
            TransactionContextFactory ctxFactory = services.getJdbcMonitor();
             // Some bindings repeat: the kernel's JDBC interceptor, and the prepared-statement
             // entry/exit pair, which gets fresh instances each time. What a repeat does is up to
             // bindFastInterceptorInstance.
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( services.getJdbcInterceptor()) ;
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new UrlCaptureInterceptor());
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ConnectionUrlInterceptor());
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new QueryExecuteInterceptor(ctxFactory));
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PrepareEntryInterceptor());
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PrepareExitInterceptor());
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ConnectInterceptor());
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PreConnectInterceptor());
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ConnectionInitEntryInterceptor());
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ConnectionInitExitInterceptor());
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PreparedStatementEntryInterceptor(ctxFactory));
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PreparedStatementExitInterceptor(ctxFactory));
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new TransactionWrapperInterceptor());
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new StatementExecuteInterceptor(ctxFactory));
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( services.getJdbcInterceptor()) ;
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new StatementProxyInterceptor(ctxFactory));
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ExcludedTransactionWrapperInterceptor());
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PreparedStatementEntryInterceptor(ctxFactory));
             FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PreparedStatementExitInterceptor(ctxFactory));
        }
    }

    @Override
    public void detach() {

        // The registry is stopped before the configurer. This needs attach to have run first, or
        // ruleRegistry is null.
        ruleRegistry.stop();

        monitor.stop();

        reportDebugState();
    }

    /**
     * For each name from MetricBuilderFactory.dbServerNames(), registers a DB_CONNECTION call type
     * with label gStrs[1]. When the flag is true, only the first server is recorded.
     */
    private void recordDbConnections(SnapshotConfig2 aSnapshotConfig) {

        String[] dbservers = MetricBuilderFactory.dbServerNames();


         for(String server:dbservers){

            aSnapshotConfig.addCallType(server, CallType.DB_CONNECTION,gStrs[1]);

             if(DynamicRulesManager_Factory.db)
             break;

        }
    }

    private void reportDebugState() {
        // Takes effect if either of two properties is present. It uses the instrumentation context
        // saved by attach, which is null if attach never ran.
        if (config.hasProperty(gStrs[5]) || config.hasProperty(gStrs[7])) {

            logger.debug(gStrs[6]);

            CurrentStatistics.enableDebugInstrumentation(instrumentation);
        }
    }
    /**
     * Eight texts, built by tr at class load, hold property keys, a rule-set name, a call-type
     * label and a debug message. The entry at index 0 names the empty rule set.
     */
    private static final String[] gStrs = new String[]{ tr( "" ),
													    tr( "" ),
													    tr( "" ),
													    tr( "" ),
													    tr( "" ),
													    tr( "" ),
													    tr( "" ),
													    tr( "" ) };
   /**
    * Same scheme as elsewhere in this package, but with its own five-value key: the index mod 5
    * picks which value is XORed into each character.
    */
   private static String tr( String s ) {
		char[] cs = s.toCharArray();
		for( int i = 0; i < cs.length; i++ ) {
			cs[i] ^= ((i % 5 == 0) ? 9 : (i % 5 == 1) ? 'E' : (i % 5 == 2) ? 'M' : (i % 5 == 3) ? 'T' : '+');
		}
		return new String(cs).intern();
	}
    static {
        // The logger name also goes through tr. This static block runs after the gStrs
        // initializer, which comes first in the source.
        logger = Logger.getLogger( tr( "" ));
    }
}
