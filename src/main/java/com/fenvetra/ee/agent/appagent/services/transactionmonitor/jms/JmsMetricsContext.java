/*
 * Monitors JMS message entry points. Configuration, endpoint definitions and match point changes
 * first go to the base monitor. Only while the monitor is started are they also pushed into a
 * queued registration consumer, which hands them to the BCI engine when applyChanges is called.
 * Before start, doStart seeds the consumer with the current match point config and endpoint rules
 * and applies them at once.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.protocol.JmsRuleHandler;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.QueuedServiceRegistrationConsumer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

import java.util.List;

/**
 * The transaction monitor of the JMS message listener entry points (JMS), as PojoKernel registers it: it
 * reads the match rules with JmsRuleHandler, names the transactions through its runtime state
 * (a message matches a rule by JmsMessageRuleMatcher) and registers the classes its match points name with the BCI engine.
 */
public class JmsMetricsContext extends AbstractTransactionMonitor2 {

    /**
     * The entry point settings, fixed to the JMS entry point type.
     */
    private final EntryPointSettings configHolder = new EntryPointSettings(TransactionEntryPointType.JMS);

    /**
     * Reads the JMS match rules; its name also names this monitor's configuration element.
     */
    private final AgentDetector ruleReader = new JmsRuleHandler();

    /**
     * Shared by every update path below. Each path updates it and then calls applyChanges, except
     * discover.
     */
    private final QueuedServiceRegistrationConsumer registrationConsumer = new QueuedServiceRegistrationConsumer();

    public JmsMetricsContext(AgentContext agentContext) {
        super(agentContext);
    }

    @Override
    protected AgentDetector getAgentDetector() {
        return this.ruleReader;
    }

    @Override
    public EntryPointSettings getEntryPointSettings() {
        return this.configHolder;
    }

    /** The monitor's element in the transaction configuration carries its rule reader's name. */
    @Override
    protected String getConfigElementName() {
        return this.ruleReader.getName();
    }

    @Override
    public void initialize(ConfigData configData, IConfigManager configManager) {
        // Only configures the consumer from the kernel's config data. The instrumentation context
        // reaches it later, in doStart.
        this.registrationConsumer.configure(configData, configManager);
    }

    @Override
    public void updateConfiguration(EntryPointConfiguration configuration) throws TransactionMonitorException {
        // The base class takes the new configuration before the consumer reads getMatchPointConfig
        // from it.
        super.updateConfiguration(configuration);
        if (isStarted()) {
            this.registrationConsumer.refreshMatchPointConfig(getMatchPointConfig());
            this.registrationConsumer.applyChanges();
        }
    }

    @Override
    public void setServiceEndpointDefinitions(List<ServiceEndpointDefinition> endpointDefinitions) {
        // Both endpoint setters push the same combined getServiceEndpointRules to the consumer,
        // after the base class has stored the new list.
        super.setServiceEndpointDefinitions(endpointDefinitions);
        if (isStarted()) {
            this.registrationConsumer.updateEndpoints(getServiceEndpointRules());
            this.registrationConsumer.applyChanges();
        }
    }

    @Override
    public void updateServiceEndpointMatchConfigs(List<ServiceEndpointMatchConfig> endpointMatchConfigs) {
        super.updateServiceEndpointMatchConfigs(endpointMatchConfigs);
        if (isStarted()) {
            this.registrationConsumer.updateEndpoints(getServiceEndpointRules());
            this.registrationConsumer.applyChanges();
        }
    }

    @Override
    protected void doStart(InstrumentationContext instrumentationContext, SnapshotConfig2 snapshotConfig) {
        // Gives the consumer everything it needs in one call, using the config held at start time.
        // Any changes made before start are therefore covered here.
        this.registrationConsumer.initialize(instrumentationContext, snapshotConfig, getMatchPointConfig(), getServiceEndpointRules());
        this.registrationConsumer.applyChanges();
    }

    @Override
    public void applyMatchPointConfig(TransactionMatchPointConfig matchPointConfig) {
        // Before start this method keeps nothing itself. Only what getMatchPointConfig returns at
        // doStart reaches the consumer.
        if (isStarted()) {
            this.registrationConsumer.updateMatchPointConfig(matchPointConfig);
            this.registrationConsumer.applyChanges();
        }
    }

    @Override
    public void discover() {
        if (isStarted()) {
            // Passes a null match point config to the consumer and calls no applyChanges here.
            this.registrationConsumer.updateMatchPointConfig(null);
        }
    }

    @Override
    protected void createRuntimeState() {
        // JMS message discovery: JmsMessageRuleMatcher strategy; messages to a defined JMS destination match on their own
        this.runtimeStateHolder.set(new JmsInboundMonitor(
                this.context instanceof AgentContext ? (AgentContext) this.context : null));
    }

    /** Stops the monitor: config changes are no longer applied to the BCI engine. */
    @Override
    public void stop() {
        // Touches nothing on the registration consumer, so whatever it already applied stays
        // registered.
        this.started = false;
    }
}
