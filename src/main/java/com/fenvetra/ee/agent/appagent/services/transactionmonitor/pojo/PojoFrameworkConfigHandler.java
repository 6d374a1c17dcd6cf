/*
 * Sets up detection of POJO-based business transactions. When a configuration arrives, it collects
 * the rule groups of the enabled frameworks from a PojoRuleRegistry and adds their custom match
 * point definitions to the match point configuration, which PojoMatchPointListener turns into
 * instrumentation rules. initialize must run before setConfiguration: it fills the registry,
 * registers this handler for property changes and enables all frameworks. A change to the
 * framework property rebuilds the framework list and applies the last stored configuration again.
 * Once started, changes to match points and service endpoints are passed to the rule builder and
 * followed by its clear call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.protocol.PojoRuleHandler;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.local.POJOFramework;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.local.PojoRuleGroup;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.local.PojoRuleRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ConfigEnabledServiceEndpointRules;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The manager for POJO business transactions, which registers the custom match point rules
 * of the enabled POJO frameworks.
 */
public class PojoFrameworkConfigHandler extends AbstractTransactionMonitor2 implements ServicePropertyListener
{
    /**
     * Created at the end of the static initializer, after the strings are built.
     */
    private static final Logger logger;

    private static final String serviceName;

    /**
     * The list of enabled frameworks.
     */
    private List<POJOFramework> enabledFrameworks;

    /**
     * The BT configuration last applied.
     */
    private EntryPointConfiguration transactionConfig;

    /**
     * Builds the instrumentation rules for POJO-based business transactions.
     */
    private PojoMatchPointListener ruleBuilder;

    /**
     * The registry of POJO rule groups.
     */
    private final PojoRuleRegistry pojoRegistry;
    /**
     * Returned as the entry point settings for this monitor type.
     */
    private PojoNamingSchemeResolver configProvider = new PojoNamingSchemeResolver();

    /**
     * Creates the handler with its rule registry and rule builder.
     */
    public PojoFrameworkConfigHandler(AgentContext agentContext)
    {
        // The superclass takes the agent context before the registry, framework list and rule
        // builder are created here.
        super(agentContext);
        boolean bl = DynamicRulesManager_Factory.LiveModeSession;
        this.pojoRegistry = new PojoRuleRegistry();
        this.enabledFrameworks = new ArrayList<POJOFramework>();
        this.ruleBuilder = new PojoMatchPointListener();
        // Puts the config-driven service endpoint rules into the inherited holder, so
        // getServiceEndpointRules has rules to read from the start.
        endpointRegistryHolder.set(new ConfigEnabledServiceEndpointRules());
        if (DynamicRulesManager_Factory.debugFlag) {
            DynamicRulesManager_Factory.LiveModeSession = !bl;
        }
    }

    /**
     * Return the name of this transaction monitor type.
     *
     * @return The name of the transaction.
     */
    @Override
    protected String getConfigElementName() {
        // The config element name comes from the table built in the static initializer.
        return strings[5];
    }

    /**
     * Obtains the source of the rule configuration for the POJO business transaction scheme.
     *
     * @return PojoRuleHandler
     */
    @Override
    protected AgentDetector getAgentDetector() {
        // Gives a fresh rule handler on each call.
        return new PojoRuleHandler();
    }

    /**
     * Obtain the configuration state for POJO business transactions.
     *
     * @return PojoConfigProvider
     */
    @Override
    public EntryPointSettings getEntryPointSettings() {
        return configProvider;
    }

    /**
     * Initializes the state for POJO business transactions.
     */
    @Override
    protected void createRuntimeState() {
        // The runtime state is kept in the inherited holder and built on the shared context.
        runtimeStateHolder.set(new PojoBusinessTransactionMonitor((AgentContext) context));
    }

    /**
     * Set the configuration for the POJO monitor.
     *
     * @param configToApply The configuration data.
     * @param configManager The configuration manager on which the property listener is registered.
     */
    @Override
    public void initialize(ConfigData configToApply, IConfigManager configManager) {
        // populate the registry with its default POJO rule groups
        pojoRegistry.registerDefaults();

        // Add a property listener so that we may track POJO-specific properties
        String[] propertyNames = new String[]{ strings[3] };
        // Registers for one property name under the service name taken from strings[4]; changes
        // arrive in servicePropertyChanged.
        configManager.registerConfigPropertyChangeListener(strings[4], propertyNames, this);

        // enable all POJO frameworks by default
        enabledFrameworks.clear();
        // Clearing first means a repeated initialize still leaves a single ALL entry, which makes
        // setConfiguration take every group in the registry.
        enabledFrameworks.add(POJOFramework.ALL);
    }

    @Override
    public void doStart(InstrumentationContext bciCtx, SnapshotConfig2 ctx) {
        // Passes the current match point configuration and endpoint rules to the builder at start;
        // changes made before start are picked up here.
        ruleBuilder.register(bciCtx, ctx, getMatchPointConfig(), getServiceEndpointRules());
        ruleBuilder.clear();
    }

    @Override
    public void updateConfiguration(EntryPointConfiguration newConfig) throws TransactionMonitorException {
        // The superclass is updated first so that getMatchPointConfig returns the new
        // configuration. Before start, nothing is passed on, and doStart reads it later.
        super.updateConfiguration(newConfig);
        if (isStarted()) {
            ruleBuilder.setMatchPointConfig(getMatchPointConfig());
            ruleBuilder.clear();
        }
    }

    @Override
    public void setServiceEndpointDefinitions(List<ServiceEndpointDefinition> endpointRules) {
        super.setServiceEndpointDefinitions(endpointRules);
        // The builder gets the rebuilt endpoint rules only after start, in the same way as
        // updateConfiguration.
        if (isStarted()) {
            ruleBuilder.setServiceEndpoints(getServiceEndpointRules());
            ruleBuilder.clear();
        }
    }

    @Override
    public void updateServiceEndpointMatchConfigs(List<ServiceEndpointMatchConfig> endpointRules) {
        // Same pattern as setServiceEndpointDefinitions for match configs.
        super.updateServiceEndpointMatchConfigs(endpointRules);
        if (isStarted()) {
            ruleBuilder.setServiceEndpoints(getServiceEndpointRules());
            ruleBuilder.clear();
        }
    }

    @Override
    public boolean isReady() {
        // Always reports this monitor as not ready.
        return false;
    }

    @Override
    public void applyMatchPointConfig(TransactionMatchPointConfig matchPointConfig) {
        // The given configuration goes to the builder only after start and is not stored in the
        // match point holder, so before start it is dropped.
        if (isStarted()) {
            ruleBuilder.setMatchPointConfig(matchPointConfig);
            ruleBuilder.clear();
        }
    }

    @Override
    public void discover() {
        if (isStarted()) {
            // After start, this clears the builder's match point configuration by setting null; no
            // clear call follows.
            ruleBuilder.setMatchPointConfig((TransactionMatchPointConfig) null);
        }
    }

    /**
     * Adds the custom match points of the enabled POJO frameworks to the match point configuration.
     *
     * @param config     The configuration data pojo.
     */
    @Override
    public synchronized void setConfiguration(EntryPointConfiguration config) throws TransactionMonitorException {
        boolean bl = DynamicRulesManager_Factory.LiveModeSession;
        // The config is kept so that servicePropertyChanged can apply it again when the framework
        // list changes.
        transactionConfig = config;
        super.setConfiguration(config);

        Collection<PojoRuleGroup> pojoGroups = null;
        for (POJOFramework framework : enabledFrameworks) {
            // ALL takes the registry's whole group collection and ends the loop, so frameworks
            // listed after it are ignored.
            if (framework == POJOFramework.ALL) {
                pojoGroups = pojoRegistry.getGroups();
                break;

            } else if (framework == POJOFramework.NONE) {
                // NONE replaces any groups gathered so far with an empty list and ends the loop.
                // For example, frameworks [X, NONE] add no groups.
                pojoGroups = new ArrayList<PojoRuleGroup>();
                if (bl) {
                    DynamicRulesManager_Factory.debugFlag = !DynamicRulesManager_Factory.debugFlag;
                } else {
                    break;
                }
            }

            // The list is created on the first named framework. Later frameworks add to the same
            // list, so the groups of several frameworks are combined.
            if (pojoGroups == null) {
                pojoGroups = new ArrayList<PojoRuleGroup>();
            }
            StringTokenizer st = new StringTokenizer(framework.getValue(), "");
            while (st.hasMoreTokens()) {
                String name = st.nextToken();
                // Each token of the framework value is looked up as a group name, and names with
                // no registered group are skipped.
                PojoRuleGroup group = pojoRegistry.getGroup(name);
                if (group != null) {
                    pojoGroups.add(group);
                }
                if (bl) {
                    break;
                }
            }
            if (bl) {
                break;
            }
        }

        // Definitions are added to the existing match point configuration; when it is null, the
        // groups are walked but nothing is added.
        TransactionMatchPointConfig matchPointConfig = getMatchPointConfig();

        for (PojoRuleGroup group : pojoGroups) {
            Collection<CustomMatchPointDefinition> rules = group.getDefinitions();
            for (CustomMatchPointDefinition definition : rules) {
                if (matchPointConfig != null) {
                    matchPointConfig.addCustomMatchPointDefinition(definition);
                }
                if (bl) {
                    break;
                }
            }
            if (bl) {
                break;
            }
        }
        // The holder gets the enlarged configuration back before listeners are notified.
        matchPointConfigHolder.set(matchPointConfig);

        // Notifies only after the holder is updated, so listeners see the POJO definitions.
        super.notifyConfigChanged();
        // The builder is updated here only when the kernel instance reports that it is not
        // enabled.
        if (!AgentContext2.getInstance().isEnabled()) {
            ruleBuilder.setMatchPointConfig(matchPointConfig);
            ruleBuilder.clear();
        }
    }

    /**
     * Does nothing; the builder and registry keep their state.
     */
    @Override
    public void stop() {
    }

    /**
     * Update the list of frameworks that are enabled and reapply the configuration.
     *
     * @param serviceName  The name of service.
     * @param propertyName The name of property.
     * @param propertyValue The new value.
     */
    @Override
    public synchronized void servicePropertyChanged(String serviceName, String propertyName, String propertyValue) {
        boolean bl = DynamicRulesManager_Factory.LiveModeSession;
        // Only this property changes the framework list; any other property is ignored.
        if (propertyName.equals(strings[2])) {
            enabledFrameworks.clear();
            String[] values = propertyValue.split("");
            for (String value : values) {
                // Each value is mapped to a framework, and values with no match are logged with
                // their text and left out of the list.
                POJOFramework framework = POJOFramework.getEnumValue(value);
                if (framework == null) {
                    logger.warn(strings[0] + value);
                    if (bl) {
                        enabledFrameworks.add(framework);
                    }
                } else {
                    enabledFrameworks.add(framework);
                }
                if (bl) {
                    break;
                }
            }
            // An empty list becomes NONE, so the loop in setConfiguration always has an entry and
            // ends with an empty group list.
            if (enabledFrameworks.size() == 0) {
                enabledFrameworks.add(POJOFramework.NONE);
            }

            // need to load the config here
            try {
                // Applied again only if a configuration was set before; otherwise the new list
                // waits for the first setConfiguration. The call takes the same monitor this
                // method already holds.
                if (transactionConfig != null) {
                    setConfiguration(transactionConfig);
                }
            } catch (TransactionMonitorException e) {
                // A failed apply is logged; the new framework list stays in place.
                logger.warn(strings[1], e);
            }
        }
    }

    /**
     * Six texts for the property names, log messages and config element name, built in the static
     * initializer.
     */
    private static final String[] strings;
        static {
            // Builds serviceName, then the six table entries, then the logger name, each by
            // XOR-ing characters with keys that repeat every five positions (20, 86, 38, 85, 51),
            // then interns each result.
            StringBuilder s = new StringBuilder();
            int pos = 0;
            for (char c : "".toCharArray()) {
                switch (pos++ % 5) {
                    case 0: s.append((char) (c ^ 20)); break;
                    case 1: s.append((char) (c ^ 86)); break;
                    case 2: s.append((char) (c ^ 38)); break;
                    case 3: s.append((char) (c ^ 85)); break;
                    default : s.append((char) (c ^ 51)); break;
                }
            }
            serviceName = s.toString().intern();
            final String[] initStrings = new String[6];
            s = new StringBuilder();
            pos = 0;
            for (char c : "".toCharArray()) {
                switch (pos++ % 5) {
                    case 0: s.append((char) (c ^ 20)); break;
                    case 1: s.append((char) (c ^ 86)); break;
                    case 2: s.append((char) (c ^ 38)); break;
                    case 3: s.append((char) (c ^ 85)); break;
                    default : s.append((char) (c ^ 51)); break;
                }
            }
            initStrings[0] = s.toString().intern();
            s = new StringBuilder();
            pos = 0;
            for (char c : "".toCharArray()) {
                switch (pos++ % 5) {
                    case 0: s.append((char) (c ^ 20)); break;
                    case 1: s.append((char) (c ^ 86)); break;
                    case 2: s.append((char) (c ^ 38)); break;
                    case 3: s.append((char) (c ^ 85)); break;
                    default : s.append((char) (c ^ 51)); break;
                }
            }
            initStrings[1] = s.toString().intern();
            s = new StringBuilder();
            pos = 0;
            for (char c : "".toCharArray()) {
                switch (pos++ % 5) {
                    case 0: s.append((char) (c ^ 20)); break;
                    case 1: s.append((char) (c ^ 86)); break;
                    case 2: s.append((char) (c ^ 38)); break;
                    case 3: s.append((char) (c ^ 85)); break;
                    default : s.append((char) (c ^ 51)); break;
                }
            }
            initStrings[2] = s.toString().intern();
            s = new StringBuilder();
            pos = 0;
            for (char c : "".toCharArray()) {
                switch (pos++ % 5) {
                    case 0: s.append((char) (c ^ 20)); break;
                    case 1: s.append((char) (c ^ 86)); break;
                    case 2: s.append((char) (c ^ 38)); break;
                    case 3: s.append((char) (c ^ 85)); break;
                    default : s.append((char) (c ^ 51)); break;
                }
            }
            initStrings[3] = s.toString().intern();
            s = new StringBuilder();
            pos = 0;
            for (char c : "".toCharArray()) {
                switch (pos++ % 5) {
                    case 0: s.append((char) (c ^ 20)); break;
                    case 1: s.append((char) (c ^ 86)); break;
                    case 2: s.append((char) (c ^ 38)); break;
                    case 3: s.append((char) (c ^ 85)); break;
                    default : s.append((char) (c ^ 51)); break;
                }
            }
            initStrings[4] = s.toString().intern();
            s = new StringBuilder();
            pos = 0;
            for (char c : "".toCharArray()) {
                switch (pos++ % 5) {
                    case 0: s.append((char) (c ^ 20)); break;
                    case 1: s.append((char) (c ^ 86)); break;
                    case 2: s.append((char) (c ^ 38)); break;
                    case 3: s.append((char) (c ^ 85)); break;
                    default : s.append((char) (c ^ 51)); break;
                }
            }
            initStrings[5] = s.toString().intern();
            strings = initStrings;
            s = new StringBuilder();
            pos = 0;
            for (char c : "".toCharArray()) {
                switch (pos++ % 5) {
                    case 0: s.append((char) (c ^ 20)); break;
                    case 1: s.append((char) (c ^ 86)); break;
                    case 2: s.append((char) (c ^ 38)); break;
                    case 3: s.append((char) (c ^ 85)); break;
                    default : s.append((char) (c ^ 51)); break;
                }
            }
            logger = Logger.getLogger(s.toString().intern());
        }
}
