/*
 * Feeds transaction-monitor configuration into a QueuedTaskManager and keeps a BeanRegistry that
 * it exposes through SpringBeanProvider. The constructor builds the manager and registers it as an
 * observer of the base monitor, and initialize hands it the agent configuration. doStart seeds the
 * manager with the base class's current match-point config and service endpoint rules. Once the
 * monitor is started, each later config or endpoint update is forwarded to the manager and
 * followed by applyChanges. Before start, updateConfiguration and the endpoint setters update only
 * the base class, while applyMatchPointConfig and discover do nothing.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.protocol.ObservedAgentDetector;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointSettings;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

public class ObservedTransactionMonitor extends AbstractTransactionMonitor2 implements SpringBeanProvider
{
    private static final Logger LOGGER;
    private static final String AGENT_NAME;
    /**
     * Package-private so getTaskManager and same-package code can reach the manager that receives
     * every post-start update from this monitor.
     */
    QueuedTaskManager taskManager;
    private EntryPointSettings configHolder;
    /**
     * Created once per monitor and returned unchanged by every getBeanRegistry call.
     */
    private final BeanRegistry beanRegistry = new BeanRegistry();
    
    static {
        AGENT_NAME = decode("");
        LOGGER = Logger.getLogger(decode(""));
    }
    
    // Constants are stored XOR-masked with a five-value key.
    private static String decode(final String encoded) {
        // XOR is its own inverse, so applying the same five-value key per character turns the
        // stored form back into the constant.
        char[] toCharArray = encoded.toCharArray();
        int i = 0;
        int length = toCharArray.length;
        while (true) {
            if (length <= i) {
                break;
            }
            final char c = toCharArray[i];
            int n3;
            // The key slot repeats every five characters; for example, index 7 gives 7 % 5 = 2 and
            // so uses 111.
            switch (i % 5) {
                case 0: {
                    n3 = 72;
                    break;
                }
                case 1: {
                    n3 = 64;
                    break;
                }
                case 2: {
                    n3 = 111;
                    break;
                }
                case 3: {
                    n3 = 7;
                    break;
                }
                default: {
                    n3 = 23;
                    break;
                }
            }
            toCharArray[i] = (char)(c ^ n3);
            ++i;
        }
        // Interning returns the pooled instance, so equal decoded constants share one String
        // object.
        return new String(toCharArray).intern();
    }
    
    public ObservedTransactionMonitor(final AgentContext agentContext) {
        super(agentContext);
        this.configHolder = new EntryPointSettings(TransactionEntryPointType.SPRING_BEAN);
        // The manager gets a reference back to this monitor and must exist before it can be passed
        // to addObserver on the next line.
        this.taskManager = new QueuedTaskManager(this);
        super.addObserver(this.taskManager);
    }
    
    @Override
    public void initialize(final ConfigData configData, final IConfigManager configManager) {
        // Configuration goes only to the task manager; the base class does not see it here.
        this.taskManager.configure(configData, configManager);
    }
    
    @Override
    protected String getConfigElementName() {
        return ObservedTransactionMonitor.AGENT_NAME;
    }
    
    @Override
    protected AgentDetector getAgentDetector() {
        return new ObservedAgentDetector();
    }
    
    @Override
    public EntryPointSettings getEntryPointSettings() {
        return this.configHolder;
    }
    
    @Override
    protected void createRuntimeState() {
        // The state is built from the base class's context and replaces whatever
        // runtimeStateHolder held.
        this.runtimeStateHolder.set(new ObservedMonitorState(this.context));
    }
    
    @Override
    public void doStart(final InstrumentationContext instrumentationContext, final SnapshotConfig2 snapshotConfig) {
        // The manager is seeded from state the base class has gathered so far, including updates
        // received before start.
        this.taskManager.initialize(instrumentationContext, snapshotConfig, super.getMatchPointConfig(), this.getServiceEndpointRules());
        // Without this call the seeded match points and endpoint rules would stay queued in the
        // manager.
        this.taskManager.applyChanges();
    }
    
    @Override
    public void updateConfiguration(final EntryPointConfiguration configuration) throws TransactionMonitorException {
        super.updateConfiguration(configuration);
        // Before start, only the base class records the new configuration, and doStart passes it
        // on later.
        if (super.isStarted()) {
            this.taskManager.refreshMatchPointConfig(super.getMatchPointConfig());
            this.taskManager.applyChanges();
        }
    }
    
    @Override
    public void setServiceEndpointDefinitions(final List<ServiceEndpointDefinition> endpointDefinitions) {
        super.setServiceEndpointDefinitions(endpointDefinitions);
        if (super.isStarted()) {
            // The rules are re-read from the base class after the super call so the manager gets
            // the updated set.
            this.taskManager.updateEndpoints(this.getServiceEndpointRules());
            this.taskManager.applyChanges();
        }
    }
    
    @Override
    public void updateServiceEndpointMatchConfigs(final List<ServiceEndpointMatchConfig> endpointMatchConfigs) {
        super.updateServiceEndpointMatchConfigs(endpointMatchConfigs);
        if (super.isStarted()) {
            this.taskManager.updateEndpoints(this.getServiceEndpointRules());
            this.taskManager.applyChanges();
        }
    }
    
    @Override
    public void applyMatchPointConfig(final TransactionMatchPointConfig matchPointConfig) {
        // There is no super call here, so a config arriving before start is not kept anywhere.
        if (super.isStarted()) {
            this.taskManager.updateMatchPointConfig(matchPointConfig);
            this.taskManager.applyChanges();
        }
    }
    
    @Override
    public void discover() {
        if (super.isStarted()) {
            // Unlike the other update paths, this passes a null config and does not call
            // applyChanges.
            this.taskManager.updateMatchPointConfig((TransactionMatchPointConfig)null);
        }
    }
    
    @Override
    public void stop() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public BeanRegistry getBeanRegistry() {
        return this.beanRegistry;
    }

    QueuedTaskManager getTaskManager() {
        return this.taskManager;
    }
}
