/*
 * Builds the JDBC instrumentation rule set from configuration. applyConfigValue stores class,
 * method and SQL lists and two flags from config properties, and processResponse tracks raw SQL,
 * analytics and SQL data gatherer state from controller responses. createRuleSet turns the current
 * state into one TransactionDefinitionSet through the injected JdbcRuleFactory, rebuilding
 * everything from scratch on each call. processResponse calls applyRules itself when a relevant
 * input changed and the provider is active. Property names and keys come from a string table
 * filled by the static block.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractRuleSetProvider;
import com.fenvetra.ee.agent.appagent.services.bciengine.TransactionDefinitionSet;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionMonitorConfigHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.AnalyticsDynamicServiceConfig;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ADataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SQLDataGathererConfig;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;
import com.fenvetra.ee.rest.controller.request.DataGathererConfigs;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the instrumentation rules for JDBC calls.
 */
public class JdbcRulesConfigurer extends AbstractRuleSetProvider implements InterceptorSpi
{

    /**
     * Builds every probe set; this class only decides which inputs go to which builder.
     */
    private final JdbcRuleFactory ruleFactory;
    /**
     * Supplies one extra property whose value addNameRules splits into a set for the DB2 builder.
     */
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ConfigPropertySource nonbootRules;
    /**
     * Starts false; processResponse updates it, and applyConfigValue never touches it.
     */
    private boolean rawSqlEnabled = false;
    /**
     * Set by the constructor and changed later only by applyConfigValue when its value actually
     * flips.
     */
    private boolean includeStaticSql = false;
    private boolean analyticsEnabled = false;
    private boolean sqlGathererPresent = false;
    private boolean newApplierEnabled = false;
    private boolean defaultRulesEnabled = true;

    /**
     * These start as empty sets; applyConfigValue replaces them rather than adding to them.
     */
    private Set<String> includedClasses = Collections.emptySet();
    private Set<String> excludedClasses = Collections.emptySet();
    private Set<String> includedMethods = Collections.emptySet();
    private Set<String> excludedMethods = Collections.emptySet();
    private Set<String> excludedSql = Collections.emptySet();

    /**
     * The constructor fixes the factory and three flags; of those flags, applyConfigValue can
     * later change newApplierEnabled and includeStaticSql.
     */
    public JdbcRulesConfigurer(Logger traceLogger, AgentContext2 context, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ConfigPropertySource nonbootRules,
            boolean defaultRulesEnabled, boolean newApplierEnabled, boolean includeStaticSql, JdbcRuleFactory ruleFactory) {
        super(traceLogger, context);
        this.nonbootRules = nonbootRules;
        this.defaultRulesEnabled = defaultRulesEnabled;
        this.newApplierEnabled = newApplierEnabled;
        this.includeStaticSql = includeStaticSql;
        this.ruleFactory = ruleFactory;
    }

    @Override
    public void initialize(IConfigManager configMgr) {
        super.initialize(configMgr);
        // Registered under the runtime class name, after the base class has initialized.
        configMgr.registerConfigDataChangeListener(this.getClass().getName(), this);
    }

    /**
     * Using a HashSet makes handles from both builders appear once, as far as BciProbeHandle's
     * equals and hashCode treat them as equal.
     */
    private Set<BciProbeHandle> buildBaseRules() {
        final Set<BciProbeHandle> rules = new HashSet<BciProbeHandle>();
        rules.addAll(ruleFactory.buildAllRules(excludedSql));
        rules.addAll(ruleFactory.buildConnectionRules(excludedMethods));
        return rules;
    }

    private Set<BciProbeHandle> buildCoreRules() {
        final Set<BciProbeHandle> rules = new HashSet<BciProbeHandle>();
        // One set holding the entries of all three lists, used only for the statement rules.
        final Set<String> allClasses = JdbcRuleSets.union(includedClasses, excludedClasses, includedMethods);

        rules.addAll(ruleFactory.buildJdbcStatementRules(allClasses));

        // The third clause is the same condition as isDynamicActive; any one of the three adds the
        // name-based rules.
        if (rawSqlEnabled || includeStaticSql || (analyticsEnabled && sqlGathererPresent)) {
            Set<String> includedSql = JdbcRuleSets.union(excludedClasses, includedMethods);
            addNameRules(rules, includedSql);
        }
        // Copies of the included and excluded class sets, each with one fixed table entry added,
        // used only by addRules.
        Set<String> backCompIncludes = JdbcRuleSets.withEntry(includedClasses, strings[11]);
        Set<String> backCompExcludes = JdbcRuleSets.withEntry(excludedClasses, strings[10]);

        rules.addAll(ruleFactory.buildPostgresRules(includedClasses));
        // The SQL Server builder runs twice, once on the excluded classes and once on the included
        // methods.
        rules.addAll(ruleFactory.buildSqlServerRules(excludedClasses));
        rules.addAll(ruleFactory.buildSqlServerRules(includedMethods));
        addRules(rules, backCompIncludes, backCompExcludes);

        return rules;
    }

    /**
     * Adds DB2 rules from three sources: the passed set, the default name-rule classes, and the
     * split value of a property read from nonbootRules.
     */
    private void addNameRules(final Set<BciProbeHandle> rules, final Set<String> includedSql) {
        rules.addAll(ruleFactory.buildDb2Rules(includedSql));
        rules.addAll(classRules());
        rules.addAll(ruleFactory.buildDb2Rules(com.fenvetra.ee.util.string.StringUtils.splitToSet(nonbootRules.getProperty(strings[21]))));
    }

    /**
     * With newApplierEnabled true, the Oracle and MySQL builders run on the extended sets, plus
     * their defaults when defaultRulesEnabled is true. The Postgres and SQL Server path below is
     * then reached only if defaultRulesEnabled is true and DynamicRulesManager_Factory.db is set.
     * With newApplierEnabled false, only the lower path runs. For example, true, true and an unset
     * flag give Oracle, MySQL, dynamicRules and dynamicSetRules rules and nothing more.
     */
    private void addRules(final Set<BciProbeHandle> rules, final Set<String> backCompIncludes, final Set<String> backCompExcludes) {
        if (newApplierEnabled) {
            rules.addAll(ruleFactory.buildOracleRules(backCompIncludes));
            rules.addAll(ruleFactory.buildMysqlRules(backCompExcludes));
            if (defaultRulesEnabled) {
                rules.addAll(dynamicRules());
                rules.addAll(dynamicSetRules());
            } else {
                return;
            }
            if (!DynamicRulesManager_Factory.db) {
                return;
            }
        }
        rules.addAll(ruleFactory.buildPostgresRules(backCompIncludes));
        rules.addAll(ruleFactory.buildSqlServerRules(backCompExcludes));
        if (defaultRulesEnabled) {
            rules.addAll(defaultRules());
            rules.addAll(defaultDynamicRules());
        }
    }

    /**
     * These helpers each pair one builder with one default class set from JdbcRuleSets. Postgres
     * and Oracle take the default included classes, SQL Server and MySQL the default excluded
     * classes, and DB2 the default name-rule classes.
     */
    private Set<BciProbeHandle> defaultRules() {
        return ruleFactory.buildPostgresRules(JdbcRuleSets.defaultIncludedClasses());
    }

    public Set<BciProbeHandle> dynamicRules() {
        return ruleFactory.buildOracleRules(JdbcRuleSets.defaultIncludedClasses());
    }

    public Set<BciProbeHandle> defaultDynamicRules() {
        return ruleFactory.buildSqlServerRules(JdbcRuleSets.defaultExcludedClasses());
    }

    public Set<BciProbeHandle> dynamicSetRules() {
        return ruleFactory.buildMysqlRules(JdbcRuleSets.defaultExcludedClasses());
    }

    public Set<BciProbeHandle> classRules() {
        return ruleFactory.buildDb2Rules(JdbcRuleSets.defaultNameRuleClasses());
    }

    /**
     * Returns true when a list key matches, even if the new value equals the old one. For the two
     * flags, it returns true only on a real flip. Any other key returns false.
     */
    protected boolean applyConfigValue(String key, String value) {
        if (key.equals(strings[1])) {
            includedClasses = com.fenvetra.ee.util.string.StringUtils.splitToSet(value);
            return true;
        } else if (key.equals(strings[5])) {
            excludedClasses = com.fenvetra.ee.util.string.StringUtils.splitToSet(value);
            return true;
        } else if (key.equals(strings[4])) {
            includedMethods = com.fenvetra.ee.util.string.StringUtils.splitToSet(value);
            return true;
        } else if (key.equals(strings[0])) {
            excludedSql = com.fenvetra.ee.util.string.StringUtils.splitToSet(value);
            return true;
        } else if (key.equals(strings[2])) {
            excludedMethods = com.fenvetra.ee.util.string.StringUtils.splitToSet(value);
            return true;
        } else if (key.equals(strings[6])) {
            // For this key, an unchanged value returns false unless DynamicRulesManager_Factory.db
            // is set; in that case control falls through to the static SQL check below.
            boolean enable = com.fenvetra.ee.util.string.StringUtils.toBoolean(value, false);
            if (enable != newApplierEnabled) {
                newApplierEnabled = enable;
                return true;
            }
            if (!DynamicRulesManager_Factory.db) {
                return false;
            }
        }
        if (key.equals(strings[3])) {
            boolean include = com.fenvetra.ee.util.string.StringUtils.toBoolean(value, false);
            // Only a real change counts, so repeating the current value returns false.
            if (include != includeStaticSql) {
                includeStaticSql = include;
                return true;
            }
        }
        return false;
    }

    /**
     * Built fresh from the current fields on each call. Both halves are merged into one HashSet
     * and named with a fixed table entry.
     */
    protected TransactionDefinitionSet createRuleSet() {
        final Set<BciProbeHandle> allRules = new HashSet<BciProbeHandle>();
        allRules.addAll(buildBaseRules());
        allRules.addAll(buildCoreRules());
        return new TransactionDefinitionSet(strings[20], allRules);
    }

    @Override
    public void prepareRequest(ConfigRequest dto) {
    }

    /**
     * Both must hold; analytics alone, or a SQL gatherer alone, is not enough.
     */
    private boolean isDynamicActive() {
        return analyticsEnabled && sqlGathererPresent;
    }

    @Override
    public void processResponse(ConfigRequest dto) {
        // Collects every relevant change, so rules are reapplied at most once per response.
        boolean changed = false;

        final ApplicationConfiguration appConfig = dto.getApplicationConfiguration();
        if (appConfig != null) {
            // A missing application configuration leaves rawSqlEnabled as it was.
            boolean newRawSql = appConfig.getCallGraphConfiguration().isRawSQL();
            if (newRawSql != rawSqlEnabled) {
                rawSqlEnabled = newRawSql;
                changed = true;
            }
        }

        // The snapshot is taken before either input is updated and compared afterwards, so only a
        // flip of the combined condition counts. With analytics on, a SQL gatherer appearing marks
        // a change; with analytics off, it does not.
        boolean isDynamicActive = isDynamicActive();

        final DataGathererConfigs dataGathererConfigs = dto.getDataGathererConfigs();
        final TransactionMonitorConfigHandler gatherer = AgentContext.getConfigHandler();
        if ((dataGathererConfigs != null) && (gatherer != null)) {
            gatherer.getDataGatherer();
            boolean newSqlPresent = false;

            // Stops at the first SQLDataGathererConfig. When DynamicRulesManager_Factory.db is
            // set, it also stops after the first config of any other kind, so later entries are
            // not checked.
            for (ADataGathererConfig config : dataGathererConfigs.getDataGathererConfigs()) {
                if (config instanceof SQLDataGathererConfig) {
                    newSqlPresent = true;
                    break;
                }
                if (DynamicRulesManager_Factory.db) {
                    break;
                }
            }

            // A changed gatherer flag does not set changed by itself; it counts only through the
            // combined check below.
            if (newSqlPresent != sqlGathererPresent) {
                sqlGathererPresent = newSqlPresent;
            }
        }

        final AnalyticsDynamicServiceConfig analyticsDynamicServiceConfig = dto.getAnalyticsDynamicServiceConfig();
        if (analyticsDynamicServiceConfig != null) {
            // Replaced whenever this section is present, whether or not the value differs.
            analyticsEnabled = analyticsDynamicServiceConfig.getEnabled();
        }

        if (isDynamicActive != isDynamicActive()) {
            if (logger.isDebugEnabled()) {
                // Builds and logs the message only when debug logging is on.
                logger.debug(strings[8] + sqlGathererPresent + strings[7] + analyticsEnabled + strings[9]);
            }
            changed = true;
        }

        // Rules are reapplied only for an active provider. An inactive one keeps the new state for
        // its next build.
        if (changed && this.isActive()) {
            applyRules();
        }
    }

    /**
     * Returns a new list of eight table entries on each call, always in this order.
     */
    public Collection<String> getPropertyNames() {

        final List<String> rc = new ArrayList<String>();
        rc.add(strings[17]);
        rc.add(strings[18]);

        rc.add(strings[16]);

        rc.add(strings[14]);
        rc.add(strings[12]);
        rc.add(strings[13]);

        rc.add(strings[19]);

        rc.add(strings[15]);


        return rc;

    }
    
        
    private static final String[] strings;
    
    // decodes the string table
    static {
        // Each loop pass XORs the characters of the current encoded string with one of five keys
        // chosen by position modulo 5, interns the result and stores it at index. State starts at
        // -1, whose default branch writes entry 0 and moves to state 0. Each state n then writes
        // entry n + 1, so all 22 entries fill in order. State 20 writes entry 21, publishes the
        // array as strings and leaves the loop.
        final String[] decoded = new String[22];
        String[] target = decoded;
        int index = 0;
        String encoded = "";
        int state = -1;
        while (true) {
            final int current = state;
            final char[] chars = encoded.toCharArray();
            final int length = chars.length;
            for (int pos = 0; length > pos; ++pos) {
                char c = chars[pos];
                switch (pos % 5) {
                	case 0: {
                        c ^= '\n';
                        break;
                    }
                    case 1: {
                        c ^= '2';
                        break;
                    }
                    case 2: {
                        c ^= 'T';
                        break;
                    }
                    case 3: {
                        c ^= '\u0019';
                        break;
                    }
                    default: {
                        c ^= 'W';
                        break;
                    }

                }
                chars[pos] = c;
            }
            final String value = new String(chars).intern();
            switch (current) {
                case 0: {
                    target[index] = value;
                    encoded = "";
                    state = 1;
                    index = 2;
                    target = decoded;
                    continue;
                }
                case 1: {
                    target[index] = value;
                    encoded = "";
                    state = 2;
                    index = 3;
                    target = decoded;
                    continue;
                }
                case 2: {
                    target[index] = value;
                    encoded = "";
                    state = 3;
                    index = 4;
                    target = decoded;
                    continue;
                }
                case 3: {
                    target[index] = value;
                    encoded = "";
                    state = 4;
                    index = 5;
                    target = decoded;
                    continue;
                }
                case 4: {
                    target[index] = value;
                    encoded = "";
                    state = 5;
                    index = 6;
                    target = decoded;
                    continue;
                }
                case 5: {
                    target[index] = value;
                    encoded = "";
                    state = 6;
                    index = 7;
                    target = decoded;
                    continue;
                }
                case 6: {
                    target[index] = value;
                    encoded = "";
                    state = 7;
                    index = 8;
                    target = decoded;
                    continue;
                }
                case 7: {
                    target[index] = value;
                    encoded = "";
                    state = 8;
                    index = 9;
                    target = decoded;
                    continue;
                }
                case 8: {
                    target[index] = value;
                    encoded = "";
                    state = 9;
                    index = 10;
                    target = decoded;
                    continue;
                }
                case 9: {
                    target[index] = value;
                    encoded = "";
                    state = 10;
                    index = 11;
                    target = decoded;
                    continue;
                }
                case 10: {
                    target[index] = value;
                    encoded = "";
                    state = 11;
                    index = 12;
                    target = decoded;
                    continue;
                }
                case 11: {
                    target[index] = value;
                    encoded = "";
                    state = 12;
                    index = 13;
                    target = decoded;
                    continue;
                }
                case 12: {
                    target[index] = value;
                    encoded = "";
                    state = 13;
                    index = 14;
                    target = decoded;
                    continue;
                }
                case 13: {
                    target[index] = value;
                    encoded = "";
                    state = 14;
                    index = 15;
                    target = decoded;
                    continue;
                }
                case 14: {
                    target[index] = value;
                    encoded = "";
                    state = 15;
                    index = 16;
                    target = decoded;
                    continue;
                }
                case 15: {
                    target[index] = value;
                    encoded = "";
                    state = 16;
                    index = 17;
                    target = decoded;
                    continue;
                }
                case 16: {
                    target[index] = value;
                    encoded = "";
                    state = 17;
                    index = 18;
                    target = decoded;
                    continue;
                }
                case 17: {
                    target[index] = value;
                    encoded = "";
                    state = 18;
                    index = 19;
                    target = decoded;
                    continue;
                }
                case 18: {
                    target[index] = value;
                    encoded = "";
                    state = 19;
                    index = 20;
                    target = decoded;
                    continue;
                }
                case 19: {
                    target[index] = value;
                    encoded = "";
                    state = 20;
                    index = 21;
                    target = decoded;
                    continue;
                }
                case 20: {
                    target[index] = value;
                    strings = target;
                    break;
                }
                default: {
                    target[index] = value;
                    encoded = "";
                    state = 0;
                    index = 1;
                    target = decoded;
                    continue;
                }
            }
            break;
        }
    }
}
