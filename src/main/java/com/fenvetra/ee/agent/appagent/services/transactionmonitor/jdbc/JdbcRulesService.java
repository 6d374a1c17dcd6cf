/*
 * Turns JDBC class lists, from the agent's rule config and from live config properties, into
 * bytecode instrumentation rules. initialize seeds the class-rule map, registers for property
 * changes and loads the rule config. start stores the instrumentation context and snapshot config,
 * creates two registrars, binds the interceptor instances and applies the property-driven class
 * rules. applyRules rebuilds the config-driven rules in dbRuleSet and applyClassRules the
 * property-driven rules in otherRuleSet, each inside one beginUpdate/commitUpdate pair; both do
 * nothing until start has run, and servicePropertyChanged and reload call back into them. Property
 * names, method names and log texts come from a string table filled in the static initializer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelSubcomponent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassInterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpecWrapper;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.RuleApplier;
import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.ee.rest.controller.request.ControllerRequest;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds JDBC instrumentation rules from config values and registers them with a
 * BciEngineRegistrar. Rules are applied on start and re-applied when the listened
 * config properties change.
 */
@Deprecated
public class JdbcRulesService implements RuleApplier, BuilderMetric,
        ServicePropertyListener {
    /**
     * Assigned only at the end of the static initializer, from the logger built in its
     * next-to-last step; every log call here and in both registrars goes through it.
     */
    private static final Logger LOGGER;

    /**
     * Set in start and read by checkDebugMode, which hands it on when debug instrumentation is
     * enabled.
     */
    protected InstrumentationContext bciEngine;

    /**
     * Set in start; addDbRules uses it to register each connection class as a DB_CONNECTION call
     * type, so addDbRules must not run before start.
     */
    protected SnapshotConfig2 snapshotService;

    /**
     * Holds the rules built from ruleConfig; only applyRules updates it, so rebuilding these rules
     * leaves the property-driven rules in otherRuleSet alone.
     */
    protected BciEngineRegistrar dbRuleSet;

    /**
     * Holds the rules built from the classRules map; only applyClassRules updates it.
     */
    protected BciEngineRegistrar otherRuleSet;
    
    /**
     * Created in the constructor from the non-boot context but only filled when initialize calls
     * load, unless the stack-only property is set.
     */
    private final JdbcRuleConfig ruleConfig;

    /**
     * Class sets keyed by config property name.
     */
    private Map<String,Set<String>> classRules = new ConcurrentHashMap<String, Set<String>>();

    /**
     * Volatile because servicePropertyChanged writes it on the config listener's thread while
     * getThreshold may be read elsewhere; an unparseable value keeps the previous number, starting
     * from 10.
     */
    private volatile int threshold = 10;

    /**
     * If true the exclusion classes are removed from the rule sets and instrumented separately.
     */
    private boolean useExcludes;

    /**
     * Ready to accept commands, true after start() is called.
     */
    private boolean started = false;

    /**
     * Read only by checkDebugMode, which looks for two properties in it.
     */
    private final AgentContext nonBootContext;
    /**
     * Its isDisabled flag gates the rule re-application that servicePropertyChanged triggers; the
     * rest of the time it is not consulted.
     */
    private final AgentContext2 runtimeConfig;

    /**
     * Holds 65 entries, indexes 0 to 64, filled by the static initializer; all property keys,
     * method names and log texts below are looked up here by index.
     */
    private static final String[] sharedStringTable;

    /**
     * A one-element array filled in the final step of the static initializer and passed whole to
     * ClassMatchRule2 as the method list for statement execute rules.
     */
    private static final String[] sharedStrings;

    static {
        // The 65-slot array that becomes sharedStringTable; strings is the array the next value is
        // written into, and it points here until the next-to-last step switches it.
        String[] stringTable = new String[65];
        String[] strings = stringTable;
        String[] table = null;
        Logger logger = null;
        // offset is the slot the current pass writes, and next chooses which case runs on the
        // following pass.
        int offset = 0;
        String series = "";
        // Starting at -1 makes the first pass fall into default, which writes slot 0 and then sets
        // next to 0 and offset to 1.
        int next = -1;
label0:
        while (true)
        {
            // Each pass converts the current series to chars and rewrites them in place before
            // storing the result.
            char[] chars = series.toCharArray();
            for (int i = 0; chars.length > i; i++)
            {
                // Each char is XORed with one of five key chars picked by its position mod 5, so
                // positions 0, 5 and 10 share a key and positions 4 and 9 share another.
                chars[i] = (char)(chars[i] ^ (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 'y' : 'O' : '6' : 'F' : '\002'));
            }
            // Interning makes every table entry the canonical instance, which is what the later
            // equals checks against property names compare with.
            String decoded = new String(chars).intern();
            // One case runs per pass: case k stores into slot k+1 and arms case k+1 with slot k+2.
            // For example, default writes slot 0, case 0 writes slot 1, case 1 writes slot 2, and
            // so on up to case 62, which writes slot 63.
            switch(next)
            {
            // The block for case 0 sets the pattern repeated through case 62: store, keep
            // targeting stringTable, advance offset by one, reset series, and move next on by one.
            case 0:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 2;
                series = "";
                next = 1;
                break;

            case 1:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 3;
                series = "";
                next = 2;
                break;

            case 2:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 4;
                series = "";
                next = 3;
                break;

            case 3:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 5;
                series = "";
                next = 4;
                break;

            case 4:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 6;
                series = "";
                next = 5;
                break;

            case 5:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 7;
                series = "";
                next = 6;
                break;

            case 6:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 8;
                series = "";
                next = 7;
                break;

            case 7:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 9;
                series = "";
                next = 8;
                break;

            case 8:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 10;
                series = "";
                next = 9;
                break;

            case 9:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 11;
                series = "";
                next = 10;
                break;

            case 10:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 12;
                series = "";
                next = 11;
                break;

            case 11:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 13;
                series = "";
                next = 12;
                break;

            case 12:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 14;
                series = "";
                next = 13;
                break;

            case 13:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 15;
                series = "";
                next = 14;
                break;

            case 14:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 16;
                series = "";
                next = 15;
                break;

            case 15:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 17;
                series = "";
                next = 16;
                break;

            case 16:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 18;
                series = "";
                next = 17;
                break;

            case 17:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 19;
                series = "";
                next = 18;
                break;

            case 18:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 20;
                series = "";
                next = 19;
                break;

            case 19:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 21;
                series = "";
                next = 20;
                break;

            case 20:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 22;
                series = "";
                next = 21;
                break;

            case 21:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 23;
                series = "";
                next = 22;
                break;

            case 22:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 24;
                series = "";
                next = 23;
                break;

            case 23:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 25;
                series = "";
                next = 24;
                break;

            case 24:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 26;
                series = "";
                next = 25;
                break;

            case 25:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 27;
                series = "";
                next = 26;
                break;

            case 26:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 28;
                series = "";
                next = 27;
                break;

            case 27:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 29;
                series = "";
                next = 28;
                break;

            case 28:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 30;
                series = "";
                next = 29;
                break;

            case 29:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 31;
                series = "";
                next = 30;
                break;

            case 30:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 32;
                series = "";
                next = 31;
                break;

            case 31:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 33;
                series = "";
                next = 32;
                break;

            case 32:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 34;
                series = "";
                next = 33;
                break;

            case 33:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 35;
                series = "";
                next = 34;
                break;

            case 34:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 36;
                series = "";
                next = 35;
                break;

            case 35:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 37;
                series = "";
                next = 36;
                break;

            case 36:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 38;
                series = "";
                next = 37;
                break;

            case 37:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 39;
                series = "";
                next = 38;
                break;

            case 38:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 40;
                series = "";
                next = 39;
                break;

            case 39:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 41;
                series = "";
                next = 40;
                break;

            case 40:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 42;
                series = "";
                next = 41;
                break;

            case 41:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 43;
                series = "";
                next = 42;
                break;

            case 42:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 44;
                series = "";
                next = 43;
                break;

            case 43:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 45;
                series = "";
                next = 44;
                break;

            case 44:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 46;
                series = "";
                next = 45;
                break;

            case 45:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 47;
                series = "";
                next = 46;
                break;

            case 46:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 48;
                series = "";
                next = 47;
                break;

            case 47:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 49;
                series = "";
                next = 48;
                break;

            case 48:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 50;
                series = "";
                next = 49;
                break;

            case 49:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 51;
                series = "";
                next = 50;
                break;

            case 50:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 52;
                series = "";
                next = 51;
                break;

            case 51:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 53;
                series = "";
                next = 52;
                break;

            case 52:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 54;
                series = "";
                next = 53;
                break;

            case 53:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 55;
                series = "";
                next = 54;
                break;

            case 54:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 56;
                series = "";
                next = 55;
                break;

            case 55:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 57;
                series = "";
                next = 56;
                break;

            case 56:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 58;
                series = "";
                next = 57;
                break;

            case 57:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 59;
                series = "";
                next = 58;
                break;

            case 58:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 60;
                series = "";
                next = 59;
                break;

            case 59:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 61;
                series = "";
                next = 60;
                break;

            case 60:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 62;
                series = "";
                next = 61;
                break;

            case 61:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 63;
                series = "";
                next = 62;
                break;

            case 62:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 64;
                series = "";
                next = 63;
                break;

            // Case 63 writes slot 64, the last one, and then publishes the filled table through
            // table.
            case 63:
                strings[offset] = decoded;
                table = stringTable;
                // The logger name goes through the same position-based XOR as the table entries
                // before the logger is looked up.
                char[] nameChars = "".toCharArray();
                for (int k = 0; nameChars.length > k; k++)
                {
                    nameChars[k] = (char)(nameChars[k] ^ (k % 5 != 0 ? k % 5 != 1 ? k % 5 != 2 ? k % 5 != 3 ? 'y' : 'O' : '6' : 'F' : '\002'));
                }
                logger = Logger.getLogger(new String(nameChars).intern());
                // From here on writes go to a new one-element array, so the last value lands in
                // sharedStrings and not in the table.
                strings = new String[1];
                offset = 0;
                series = "";
                next = 64;
                break;

            // The only exit from the loop: the final value goes into slot 0 of the one-element
            // array.
            case 64:
                strings[offset] = decoded;
                break label0;

            // Reached only on the first pass, when next is still -1.
            default:
                strings[offset] = decoded;
                strings = stringTable;
                offset = 1;
                series = "";
                next = 0;
                break;
            }
        }
        // The three static finals are assigned once, after the loop, so none of them is visible
        // before the loop has run through every case.
        sharedStringTable = table;
        LOGGER = logger;
        sharedStrings = strings;
    }

    /**
     * Constructs the service from the agent contexts it reads its configuration from.
     */
    public JdbcRulesService(final AgentContext context, final AgentContext2 kernelContext) {
        // Only references are stored here; configuration is read later, in initialize and
        // checkDebugMode.
        this.nonBootContext = context;
        this.runtimeConfig = kernelContext;
        this.ruleConfig = new JdbcRuleConfig(context);
    }

    @Override
    public void initialize(ConfigData config, IConfigManager configManager) {
        // The seven property names whose changes reach servicePropertyChanged; the threshold and
        // exclude keys it compares against must be among them for those branches to fire.
        String keys[] = {
            sharedStringTable[5], sharedStringTable[19], sharedStringTable[21], sharedStringTable[20], sharedStringTable[4] ,
            sharedStringTable[7], sharedStringTable[17]
        };
        // Seeding five keys with empty sets is what makes servicePropertyChanged accept those
        // properties, since its last branch only acts when classRules already holds the key.
        classRules.put(sharedStringTable[13], Collections.<String>emptySet());
        classRules.put(sharedStringTable[9], Collections.<String>emptySet());
        classRules.put(sharedStringTable[8], Collections.<String>emptySet());
        classRules.put(sharedStringTable[16], Collections.<String>emptySet());
        classRules.put(sharedStringTable[11], Collections.<String>emptySet());
        // listen for changes to the rule properties
        configManager.registerConfigPropertyChangeListener(sharedStringTable[12], keys, this);

        // A missing or unparseable value counts as false, so by default the rule config is loaded.
        final boolean getStackOnly = StringUtils.toBoolean((String) config.getProperties().get(sharedStringTable[15]), false);
        if (!getStackOnly) {
            // Fills the connection, query, exclusion and transaction class sets that applyRules
            // reads; with the stack-only flag set they stay as the constructor left them.
            ruleConfig.load();
            LOGGER.info(sharedStringTable[22] + ruleConfig.getConnectionClasses().size() + sharedStringTable[10]);
            if (DynamicRulesManager_Factory.db) {
                LOGGER.info(sharedStringTable[18]);
            }
        } else {
            LOGGER.info(sharedStringTable[18]);
        }
        // Read here at startup and afterwards changed only by servicePropertyChanged; a missing
        // value leaves excludes off.
        useExcludes = StringUtils.toBoolean((String) config.getProperties().get(sharedStringTable[6]), false);
        LOGGER.info(sharedStringTable[14] + useExcludes);
    }

    @Override
    public void start(final InstrumentationContext bciEngineService, final SnapshotConfig2 snapshotConfig) {
        // Set first so the rule methods called below pass their started check.
        started = true;
        bciEngine = bciEngineService;
        this.snapshotService = snapshotConfig;
        // Two registrars over the same engine let applyRules and applyClassRules each begin and
        // commit their own rule set.
        this.dbRuleSet = new BciEngineRegistrar(LOGGER, bciEngineService);
        this.otherRuleSet = new BciEngineRegistrar(LOGGER, bciEngineService);
        // Interceptor instances are bound before any rule that names their classes is added.
        bindInterceptors();
        // Only the property-driven rules are applied here; the config-driven rules in dbRuleSet
        // come from a separate applyRules or reload call.
        applyClassRules();
        checkDebugMode();
    }

    private void bindInterceptors() {
        // registers the interceptor instances with the boot registry
        KernelSubcomponent kernelServices = KernelManager.getKernelServices();
        if (kernelServices!=null) {

            // One factory instance is shared by every statement-related interceptor built below.
            TransactionContextFactory factory = kernelServices.getJdbcMonitor();

            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new UrlCaptureInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ConnectionUrlInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new QueryExecuteInterceptor(factory));
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PrepareEntryInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PrepareExitInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ConnectInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PreConnectInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ConnectionInitEntryInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ConnectionInitExitInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PreparedStatementEntryInterceptor(factory));
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PreparedStatementExitInterceptor(factory));
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new TransactionWrapperInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new StatementExecuteInterceptor(factory));
            // The kernel supplies this interceptor ready-made instead of it being constructed
            // here.
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(kernelServices.getJdbcInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new StatementProxyInterceptor(factory));
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ExcludedTransactionWrapperInterceptor());
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PreparedStatementEntryInterceptor(factory));
            FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new PreparedStatementExitInterceptor(factory));
        }


    }

    /**
     * Builds the JDBC rules from the rule config and registers them.
     */
    @Override
    public void applyRules() {
        // When this flag is true, each loop in this class stops after its first class, so at most
        // one class per set gets rules.
        boolean getStackOnly = DynamicRulesManager_Factory.db;
        // Before start the registrars and snapshot service are null, so returning here avoids
        // touching them.
        if (!started) {
            return;
        }
        // Collects classes that are both excluded and transaction classes. For example, excluded
        // {A, B} and transaction {B, C} give {B}, so addExcludedRules skips the prepared-statement
        // rules for B, which addTransactionRules adds for it.
        final Set<String> txClasses = new HashSet<String>();
        for (String className: ruleConfig.getExcludedClasses()) {
            if (ruleConfig.getTransactionClasses().contains(className)) {
                txClasses.add(className);
            }
            if (getStackOnly) {
                break;
            }
        }
        // Every rule is added between beginUpdate and commitUpdate; an InstrumentationException
        // from any step skips commitUpdate and is logged with this class's simple name and a table
        // suffix.
        try {
            dbRuleSet.beginUpdate();
            addDbRules(dbRuleSet);
            addQueryRules(ruleConfig.getQueryClasses(), dbRuleSet);
            addSetRules(ruleConfig.getSetRuleClasses(), dbRuleSet);
            addExcludedRules(ruleConfig.getExcludedClasses(), txClasses, dbRuleSet);
            // The transaction classes go through two passes, one for wrapper rules and one for
            // statement rules, and then the additional transaction classes get wrapper rules as
            // well.
            addTransactionRules(ruleConfig.getTransactionClasses(), dbRuleSet);
            addStatementRules(ruleConfig.getTransactionClasses(), dbRuleSet);
            addTransactionRules(ruleConfig.getAdditionalTransactionClasses(), dbRuleSet);
            dbRuleSet.commitUpdate();
        } catch (InstrumentationException e) {
            e.log(LOGGER, this.getClass().getSimpleName()
                    + sharedStringTable[49]);
        }
    }

    public void applyClassRules() {
        // Does nothing before start or when the map is empty.
        if (!started || classRules == null || classRules.size() <= 0) {
            return;
        }
        try {
            otherRuleSet.beginUpdate();
            // classRules.get returns null for a key not in the map, and every add helper treats
            // null as nothing to add.
            addTransactionRules(classRules.get(sharedStringTable[53]), otherRuleSet);
            addStatementRules(classRules.get(sharedStringTable[56]), otherRuleSet);
            addQueryRules(classRules.get(sharedStringTable[58]), otherRuleSet);
            // No transaction overlap is tracked for property-driven classes, so the empty set lets
            // every excluded class get the prepared-statement rules.
            addExcludedRules(classRules.get(sharedStringTable[55]), Collections.<String>emptySet(), otherRuleSet);
            addSetRules(classRules.get(sharedStringTable[54]), otherRuleSet);
            addTransactionRules(classRules.get(sharedStringTable[59]), otherRuleSet);
            addStatementRules(classRules.get(sharedStringTable[60]), otherRuleSet);
            otherRuleSet.commitUpdate();
        } catch (InstrumentationException e) {
            e.log(LOGGER, this.getClass().getSimpleName() + sharedStringTable[57]);
        }
    }

    /**
     * For each class, adds two exact method-name rules, one for the URL capture interceptor and
     * one for the connection URL interceptor.
     */
    private void addSetRules(Set<String> clientSetLibs, BciEngineRegistrar registrar) throws InstrumentationException {
        boolean getStackOnly = DynamicRulesManager_Factory.db;
        // A null set means the property was never supplied; the loop then adds nothing.
        if (clientSetLibs == null) {
           return;
        }
        for (String className: clientSetLibs) {
            ClassMatchRule2 classMatchRule = new ClassMatchRule2(className, new StringMatchSpec(StringMatchBootType.EQUALS, sharedStringTable[40]));
            registrar.addRule(new BciProbeHandle(classMatchRule, UrlCaptureInterceptor.class));

            classMatchRule = new ClassMatchRule2(className, new StringMatchSpec(StringMatchBootType.EQUALS, sharedStringTable[39]));
            registrar.addRule(new BciProbeHandle(classMatchRule, ConnectionUrlInterceptor.class));
            if (getStackOnly) {
                break;
            }
        }


    }

    /**
     * Either of two non-boot properties turns debug instrumentation on; having both set gives the
     * same result as one.
     */
    private void checkDebugMode() {
        // enable debug instrumentation only if one of the debug properties is set
        if (nonBootContext.hasProperty(sharedStringTable[31])
                || nonBootContext.hasProperty(sharedStringTable[30])) {
            LOGGER.debug(sharedStringTable[32]);
            CurrentStatistics.enableDebugInstrumentation(bciEngine);
        }
    }

    /**
     * Adds a connect rule per configured connection class, then a fixed group of pre-connect,
     * prepared-statement and URL rules that are added on every call.
     */
    private void addDbRules(BciEngineRegistrar registrar) {
        boolean getStackOnly = DynamicRulesManager_Factory.db;
        for (String connectionImplName : ruleConfig.getConnectionClasses()) {
            // The call type is registered before the rule so the snapshot service already knows
            // the class as a DB connection.
            snapshotService.registerCallType(connectionImplName, CallType.DB_CONNECTION, sharedStringTable[47]);

            ClassMatchRule2 classMatchRule = new ClassMatchRule2(connectionImplName, new StringMatchSpec(StringMatchBootType.EQUALS, sharedStringTable[45]));
            registrar.addRule(new BciProbeHandle(classMatchRule, ConnectInterceptor.class));
            // This break ends only the connection-class loop; the fixed rules below are still
            // added.
            if (getStackOnly) {
                break;
            }
        }

        // A class-level spec whose method list comes from JmsPerformanceMetric, handled by the
        // pre-connect interceptor.
        ClassInterceptorSpec preConnectSpec = new ClassInterceptorSpec(sharedStringTable[42], JmsPerformanceMetric.preConnectSpecs());
        registrar.addRule(new BciProbeHandle(preConnectSpec, PreConnectInterceptor.class));
        
        // Gives a fixed class the same prepared-statement entry and exit rules that transaction
        // classes get.
        addClassRules(sharedStringTable[48], registrar);

        InterceptorSpecWrapper interceptorSpec = new InterceptorSpecWrapper(sharedStringTable[44], new StringMatchSpec(StringMatchBootType.EQUALS, sharedStringTable[41]));
        registrar.addRule(new BciProbeHandle(interceptorSpec, UrlCaptureInterceptor.class));
        ClassMatchRule2 classMatchRule = new ClassMatchRule2(sharedStringTable[46], new StringMatchSpec(StringMatchBootType.EQUALS, sharedStringTable[43]));
        registrar.addRule(new BciProbeHandle(classMatchRule, ConnectionUrlInterceptor.class));
    }

    /**
     * Add rules for excluded libraries.
     */
    private void addExcludedRules(final Set<String> excludedLibs,
            final Set<String> txExcludeImplMappings, BciEngineRegistrar registrar) throws InstrumentationException {
        // Excluded classes are split in two: those outside the transformed set get the init-entry
        // interceptor, and those inside it get the init-exit interceptor.
        boolean getStackOnly = DynamicRulesManager_Factory.db;
        if (excludedLibs == null) {
            return;
        }
        // Binds another ConnectionInitEntryInterceptor instance on each call, before any of the
        // rules below that name it are added.
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new ConnectionInitEntryInterceptor());
        // With excludes off, the caller's set is only iterated, never modified.
        Set<String> removedTxImpls = excludedLibs;
        Set<String> transformTxImpls = null;
        if (useExcludes) {
            // The copy keeps removeAll from changing the caller's set. For example, excluded {A,
            // B, C} minus transformed {B} leaves {A, C} for the entry interceptor, while B is
            // handled in the second loop.
            removedTxImpls = new HashSet<String>(excludedLibs);
            transformTxImpls = ruleConfig.getTransformedExcludedClasses();
            removedTxImpls.removeAll(transformTxImpls);
        }

        // One method-spec list is built per call and shared by every rule this call adds.
        final List<InterceptorSpec> interceptorSpecList = new ArrayList<InterceptorSpec>();

        InterceptorSpec interceptorSpec = new InterceptorSpec(sharedStringTable[23], sharedStringTable[24]);
        interceptorSpec.addMatch(sharedStringTable[27]);
        interceptorSpecList.add(interceptorSpec);
        interceptorSpecList.addAll(JmsPerformanceMetric.interceptorSpecs(sharedStringTable[26], sharedStringTable[28]));
        interceptorSpecList.addAll(JmsPerformanceMetric.interceptorSpecs(sharedStringTable[29], sharedStringTable[25]));
        
        for (String className : removedTxImpls) {
            ClassMatchRule2 txWrapperMatchRule = new ClassMatchRule2(className, interceptorSpecList);
            registrar.addRule(new BciProbeHandle(txWrapperMatchRule, ConnectionInitEntryInterceptor.class));

            // Classes in the overlap set already get these rules from addTransactionRules, so they
            // are skipped here to avoid adding the pair twice.
            if (!txExcludeImplMappings.contains(className)) {
                addClassRules(className, registrar);
            }
            if (getStackOnly) {
                break;
            }
        }
        
        // Non-null only when useExcludes was true at the start of this call.
        if (transformTxImpls != null) {
            // Iterates every transformed class from the rule config, including ones not in
            // excludedLibs.
            for (String txClassName : transformTxImpls) {
                ClassMatchRule2 txWrapperMatchRule = new ClassMatchRule2(txClassName, interceptorSpecList);
                registrar.addRule(new BciProbeHandle(txWrapperMatchRule, ConnectionInitExitInterceptor.class));

                if (!txExcludeImplMappings.contains(txClassName)) {
                    addClassRules(txClassName, registrar);
                }

                if (getStackOnly) {
                    // Returning here has the same effect as a break, because nothing follows the
                    // loop.
                    return;
                }
            }
        }
    }
    

    /**
     * Add rules for the classes whose query methods are intercepted.
     */
    private void addQueryRules(final Set<String> queryClasses, BciEngineRegistrar registrar) throws InstrumentationException {
        boolean getStackOnly = DynamicRulesManager_Factory.db;

        if (queryClasses == null) {
            return;
        }
        // Each class gets four exact-name rules: two method names for the query interceptor, and
        // one each for the prepare entry and prepare exit interceptors.
        for (String classString : queryClasses) {
            ClassMatchRule2 classMatchRule = new ClassMatchRule2(classString, new StringMatchSpec(StringMatchBootType.EQUALS, sharedStringTable[61]));
            registrar.addRule(new BciProbeHandle(classMatchRule, QueryExecuteInterceptor.class));
            classMatchRule = new ClassMatchRule2(classString, new StringMatchSpec(StringMatchBootType.EQUALS, sharedStringTable[62]));
            registrar.addRule(new BciProbeHandle(classMatchRule, QueryExecuteInterceptor.class));
            classMatchRule = new ClassMatchRule2(classString, new StringMatchSpec(StringMatchBootType.EQUALS, sharedStringTable[64]));
            registrar.addRule(new BciProbeHandle(classMatchRule, PrepareEntryInterceptor.class));
            classMatchRule = new ClassMatchRule2(classString, new StringMatchSpec(StringMatchBootType.EQUALS, sharedStringTable[63]));
            registrar.addRule(new BciProbeHandle(classMatchRule, PrepareExitInterceptor.class));
            if (getStackOnly) {
                break;
            }
        }
    }
    


    /**
     * Replaces the whole set stored for the property; the map is recreated only if it was null.
     */
    private void setClassRules(final String property, final Set<String> classSet) {
        if (classRules == null) {
            classRules = new ConcurrentHashMap<String, Set<String>>(6);
        }
        classRules.put(property, classSet);
    }

    private void addStatementRules(final Set<String> classes, BciEngineRegistrar registrar) throws InstrumentationException {
        boolean getStackOnly = DynamicRulesManager_Factory.db;
        // Both flags are read on every call, so turning raw or analytics SQL on needs a reload for
        // these rules to be added.
        boolean addStatementClasses = JdbcConfigListener.isRawSqlActive() || JdbcConfigListener.isAnalyticsSqlEnabled();

        // When neither SQL mode is active, no statement close or execute rules are added at all.
        if (classes == null || !addStatementClasses) {
            return;
        }
        for (String className : classes) {
            ClassMatchRule2 classMatchRule = new ClassMatchRule2(className, JmsPerformanceMetric.statementCloseSpecs());
            registrar.addRule(new BciProbeHandle(classMatchRule, StatementCloseInterceptor.class));
            // The method names for the execute rule are the one-element array filled in the last
            // step of the static initializer.
            classMatchRule = new ClassMatchRule2(className, sharedStrings);
            registrar.addRule(new BciProbeHandle(classMatchRule, StatementExecuteInterceptor.class));
            if (getStackOnly) {
                break;
            }
        }

    }


    /**
     * Re-applies the JDBC rules and the class rules.
     */
    public void reload() {
        // Before start nothing is logged or applied.
        if (started) {
            boolean addStatementClasses = JdbcConfigListener.isRawSqlActive() || JdbcConfigListener.isAnalyticsSqlEnabled();
            // The log line takes one of two table texts, depending on whether statement rules will
            // be added.
            LOGGER.info(String.format(sharedStringTable[51], (addStatementClasses ? sharedStringTable[52] : sharedStringTable[50])));
            // Both rule sets are rebuilt, config-driven first and then property-driven, each
            // committed on its own.
            applyRules();
            applyClassRules();
        }
    }


    /**
     * Adds the transaction wrapper rules for the given classes; with excludes enabled the
     * exclusion classes get their own wrapper interceptor.
     */
    private void addTransactionRules(final Set<String> txClasses, BciEngineRegistrar registrar) throws InstrumentationException {
        // Each class gets a transaction wrapper rule, a statement proxy rule and the
        // prepared-statement pair. With excludes on, the exclusion classes are taken out of the
        // main set and given the excluded wrapper interceptor instead.
        boolean getStackOnly = DynamicRulesManager_Factory.db;
        // An empty or null set returns at once, so no exclusion-class rules are added either.
        if (txClasses == null || txClasses.size() <= 0) {
            return;
        }

        Set<String> txImplMappings = txClasses;
        Set<String> exclusionClasses = null;

        if (useExcludes) {
            // Copying first means removeAll changes neither the caller's set nor the rule config's
            // set. For example, {A, B} minus exclusions {B} leaves {A} for the normal wrapper.
            txImplMappings = new HashSet<String>(txClasses);
            exclusionClasses = ruleConfig.getExclusionClasses();
            txImplMappings.removeAll(exclusionClasses);
        }

        // Three method specs, each built from a pair of table entries, shared by the wrapper rules
        // of both loops.
        final List<InterceptorSpec> interceptorSpecList = new ArrayList<InterceptorSpec>();

        interceptorSpecList.add(new InterceptorSpec(sharedStringTable[37], sharedStringTable[36]));
        interceptorSpecList.add(new InterceptorSpec(sharedStringTable[35], sharedStringTable[38]));
        interceptorSpecList.add(new InterceptorSpec(sharedStringTable[33], sharedStringTable[34]));

        for (String className : txImplMappings) {
            ClassMatchRule2 txWrapperMatchRule = new ClassMatchRule2(className, interceptorSpecList);
            registrar.addRule(new BciProbeHandle(txWrapperMatchRule, TransactionWrapperInterceptor.class));
            ClassMatchRule2 statementProxyRule = new ClassMatchRule2(className, JmsPerformanceMetric.statementProxySpecs());
            registrar.addRule(new BciProbeHandle(statementProxyRule, StatementProxyInterceptor.class));
            addClassRules(className, registrar);
            if (getStackOnly) {
                break;
            }
        }

        // instrument the classes of the exclusion set with the excluded wrapper interceptor
        if (exclusionClasses != null) {
            // Every class in the exclusion set is instrumented here, whether or not it was in
            // txClasses.
            for (String className : exclusionClasses) {
                ClassMatchRule2 txWrapperMatchRule = new ClassMatchRule2(className, interceptorSpecList);
                registrar.addRule(new BciProbeHandle(txWrapperMatchRule, ExcludedTransactionWrapperInterceptor.class));
                ClassMatchRule2 statementProxyRule = new ClassMatchRule2(className, JmsPerformanceMetric.statementProxySpecs());
                registrar.addRule(new BciProbeHandle(statementProxyRule, StatementProxyInterceptor.class));
                addClassRules(className, registrar);
                if (getStackOnly) {
                    break;
                }
            }
        }
    }

    /**
     * Adds the prepared-statement entry and exit rule pair for one class; several callers rely on
     * it, so changing it affects transaction, excluded and fixed DB rules alike.
     */
    private void addClassRules(final String className, BciEngineRegistrar registrar) {
        ClassMatchRule2 methodMatchRule = new ClassMatchRule2(className, JmsPerformanceMetric.preparedStatementEntrySpecs());
        registrar.addRule(new BciProbeHandle(methodMatchRule, PreparedStatementEntryInterceptor.class));
        methodMatchRule = new ClassMatchRule2(className, JmsPerformanceMetric.preparedStatementExitSpecs());
        registrar.addRule(new BciProbeHandle(methodMatchRule, PreparedStatementExitInterceptor.class));
    }

    @Override
    public void servicePropertyChanged(String serviceType, String property, String value) {
        // Every change is logged, including ones that match none of the branches below.
        LOGGER.info(sharedStringTable[0] + property + sharedStringTable[1] + value);
        if (sharedStringTable[2].equals(property)) {
            // An unparseable value keeps the current threshold instead of resetting it.
            threshold = StringUtils.toIntOrDefault(value, threshold);
        } else if (sharedStringTable[3].equals(property)) {
            // Rules are rebuilt only when the flag actually flips, so repeating the same value is
            // cheap.
            final boolean wasUsingExcludes = useExcludes;
            useExcludes = StringUtils.toBoolean(value, false);
            if (wasUsingExcludes != useExcludes) {
                // While the runtime is disabled, the new flag is stored but takes effect only on
                // the next applyRules or reload.
                if (!runtimeConfig.isDisabled()) {
                    applyRules();
                }
            }
        } else if (classRules.get(property) != null) {
            // The comma-style value is split into a set that replaces the property's previous
            // classes outright, rather than being merged with them.
            setClassRules(property, StringUtils.splitToSet(value));
            if (!runtimeConfig.isDisabled()) {
                applyClassRules();
            }
        }

    }

    /**
     * Returns the live map, not a copy, so changes made through it affect the next
     * applyClassRules.
     */
    protected Map<String, Set<String>> getRuleMap() {
        return classRules;
    }

    public void handleRequest(ControllerRequest request) {
    }

    /**
     * Returns the same config instance this service reads, already loaded once initialize has run.
     */
    public JdbcRuleConfig getRuleConfig() {
        return ruleConfig;
    }

    /**
     * Reads the volatile field, so the latest value set by servicePropertyChanged is visible.
     */
    public int getThreshold() {
        return threshold;
    }
}
