/*
 * Wires three JDBC rule appliers into the transaction monitor's configurer lifecycle. The
 * constructor builds them, init initializes each one with the same config data and manager,
 * configure passes the transaction config's exit-call rules to the JDBC exit point registry, and
 * start runs the appliers against the instrumentation context. Which of the legacy and new
 * appliers run is chosen in start from newApplierEnabled, which the enable-new-jdbc-ruleapplier
 * property can change at runtime. init must run before that property setter, because the setter
 * uses the listener that init creates.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigProperty;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.BaseTransactionConfigurer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.ExitPointConstants;

import java.util.ArrayList;
import java.util.List;

public class JdbcInstrumentationService extends BaseTransactionConfigurer
{

    /**
     * The three appliers are created once in the constructor and kept for the object's life; start
     * decides which of the first two runs.
     */
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RuleApplier legacyRuleApplier;
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RuleApplier ruleApplierHelper;
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RuleApplier newRuleApplier;
    /**
     * Defaults to true. When true, start runs the legacy applier and adds the new one only when
     * DynamicRulesManager_Factory.db is set; when false, start runs only the new one.
     */
    private boolean newApplierEnabled = true;
    /**
     * Null until init creates it.
     */
    private JdbcConfigListener jdbcRulesManager;
    private static final String serviceName;
    
    public JdbcInstrumentationService() {
    	legacyRuleApplier = new LegacyJdbcRulesApplier(AgentContext.getTransactionMonitor(), AgentContext2.getInstance());
    	// Must stay a JdbcRulesService, because init casts it to that type when it builds the
    	// listener.
    	newRuleApplier = new JdbcRulesService(AgentContext.getTransactionMonitor(), AgentContext2.getInstance());
    	ruleApplierHelper = new JdbcRuleApplierHelper();
    }
    
    @Override
    public void init(final com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData configData, final IConfigManager configManager) {
        legacyRuleApplier.initialize(configData, configManager);
        newRuleApplier.initialize(configData, configManager);
        ruleApplierHelper.initialize(configData, configManager);
        jdbcRulesManager = new JdbcConfigListener(configData, configManager, (JdbcRulesService) newRuleApplier, KernelManager.getKernelServices().getJdbcMonitor());
        // Registered last, so a property callback that reaches setEnableNewJdbcRuleApplier finds
        // jdbcRulesManager already set.
        configManager.registerConfigPropertyChangeListener(this);
    }

	@Override
	public void configure(final TransactionConfig transactionConfig, final boolean defaultOnly) {
        // Sized to the rule count, though the loop may add fewer rules.
        final List<ExitCallRule2> jdbcRules = new ArrayList<ExitCallRule2>(transactionConfig.getRules().size());
        for (final ExitCallRule2 rule : transactionConfig.getRules()) {
            // Each rule is tagged as a JDBC connection exit call with the shared connection
            // property set before it is kept.
            rule.configure(ExitPointConstants.JDBC_CONNECTION_SUBTYPE, ExitCallRegistry.jdbcConnectionProperties);
            jdbcRules.add(rule);
            // When DynamicRulesManager_Factory.db is set, only the first rule is configured and
            // kept.
            if (DynamicRulesManager_Factory.db) break;
        }
        JdbcExitPointRegistry.getInstance().update(jdbcRules, defaultOnly);
		
	}

	
	@Override
	public void start(final InstrumentationContext instrumentationContext, final SnapshotConfig2 snapshotConfig) {
		// With the default true and the flag unset, only the legacy applier runs here. With false,
		// only the new applier runs.
		if(newApplierEnabled) {
    		legacyRuleApplier.start(instrumentationContext, snapshotConfig);
    		legacyRuleApplier.applyRules();
    		if(DynamicRulesManager_Factory.db) {
    			newRuleApplier.start(instrumentationContext, snapshotConfig);
    			newRuleApplier.applyRules();
    		}
    	} else {
    		newRuleApplier.start(instrumentationContext, snapshotConfig);
    		newRuleApplier.applyRules();
    	}
		// The helper applier runs after whichever branch was taken.
		ruleApplierHelper.start(instrumentationContext, snapshotConfig);
    	ruleApplierHelper.applyRules();
	}
	
    @Override
    public void applyRules() {
    	// Rules are applied through start, which calls applyRules on each applier; calling this
    	// method directly always throws.
    	throw new UnsupportedOperationException();
    	
    }
    
	@Override
	protected String getName() {
		return serviceName;
	}
	
	@ConfigProperty(description = "Enables new Implementation of JDBCRulesApplier", name = "enable-new-jdbc-ruleapplier", defaultValue = "true")
    public void setEnableNewJdbcRuleApplier(String newApplierEnabled) {
        // Boolean.parseBoolean is true only for a case-insensitive "true", so " TRUE " gives true
        // and "yes" gives false. A null argument fails on trim.
        this.newApplierEnabled = Boolean.parseBoolean(newApplierEnabled.trim());
        // Passes the same value to the listener; this needs init to have run first.
        jdbcRulesManager.setReady(this.newApplierEnabled);
    }
	
	// decodes the service name
	static {
        // Each character is XORed with one of five keys chosen by its position modulo 5. For
        // example, position 7 takes the key for 7 % 5 = 2. The result is interned and assigned
        // once to serviceName, which getName returns.
        char[] charArray = "".toCharArray();
        int length = charArray.length;
        char[] array = charArray;
        for (int i = 0; length > i; ++i) {
            char c = array[i];
            switch (i % 5) {
                case 0: {
                    c ^= 's';
                    break;
                }
                case 1: {
                    c ^= 'G';
                    break;
                }
                case 2: {
                    c ^= 'F';
                    break;
                }
                case 3: {
                    c ^= '\u001f';
                    break;
                }
                default: {
                    c ^= 'P';
                    break;
                }
            }
            array[i] = c;
        }
        serviceName = new String(array).intern();
    }

}
