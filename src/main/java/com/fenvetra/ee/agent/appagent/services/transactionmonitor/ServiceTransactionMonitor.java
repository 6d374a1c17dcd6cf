/*
 * Feeds transaction-monitor configuration into a QueuedServiceRegistrationConsumer. initialize
 * hands the agent configuration to the consumer, and doStart seeds it with the base class's
 * match-point config and service endpoint rules, then applies them. After start, each config or
 * endpoint change is forwarded to the consumer and followed by applyChanges. Before start,
 * updateConfiguration and the endpoint setters update only the base class, while
 * applyMatchPointConfig and discover do nothing. Unlike a monitor that registers its queue as an
 * observer, this constructor builds the consumer without passing it the monitor.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.protocol.ServiceAgentDetector;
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

public class ServiceTransactionMonitor extends AbstractTransactionMonitor2
{
    private static final Logger LOGGER;
    private static final String AGENT_NAME;
    /**
     * Package-private field holding the single consumer that receives every post-start update from
     * this monitor.
     */
    QueuedServiceRegistrationConsumer registrationConsumer;
    /**
     * Created once in the constructor with a fixed entry point type and returned unchanged by
     * getEntryPointSettings.
     */
    private EntryPointSettings configHolder;
    
    static {
        AGENT_NAME = decode("");
        LOGGER = Logger.getLogger(decode(""));
    }
    
    // Constants are stored XOR-masked with a five-value key.
    private static String decode(final String encoded) {
        char[] toCharArray = encoded.toCharArray();
        int i = 0;
        int length = toCharArray.length;
        while (true) {
            if (length <= i) {
                break;
            }
            final char c = toCharArray[i];
            int n3;
            // The key slot repeats every five characters; for example, index 6 gives 6 % 5 = 1 and
            // so uses 113.
            switch (i % 5) {
                case 0: {
                    n3 = 15;
                    break;
                }
                case 1: {
                    n3 = 113;
                    break;
                }
                case 2: {
                    n3 = 98;
                    break;
                }
                case 3: {
                    n3 = 63;
                    break;
                }
                default: {
                    n3 = 126;
                    break;
                }
            }
            toCharArray[i] = (char)(c ^ n3);
            ++i;
        }
        // Interning returns the pooled copy, so equal decoded constants share one String object.
        return new String(toCharArray).intern();
    }
    
    public ServiceTransactionMonitor(final AgentContext agentContext) {
        super(agentContext);
        this.configHolder = new EntryPointSettings(TransactionEntryPointType.STRUTS_ACTION);
        // The consumer is built without a reference to this monitor and is not added as an
        // observer.
        this.registrationConsumer = new QueuedServiceRegistrationConsumer();
    }
    
    @Override
    protected AgentDetector getAgentDetector() {
        return new ServiceAgentDetector();
    }
    
    @Override
    public EntryPointSettings getEntryPointSettings() {
        return this.configHolder;
    }
    
    @Override
    protected String getConfigElementName() {
        return ServiceTransactionMonitor.AGENT_NAME;
    }
    
    @Override
    public void initialize(final ConfigData configData, final IConfigManager configManager) {
        // Configuration goes only to the consumer; the base class does not see it here.
        this.registrationConsumer.configure(configData, configManager);
    }
    
    @Override
    public void updateConfiguration(final EntryPointConfiguration configuration) throws TransactionMonitorException {
        super.updateConfiguration(configuration);
        // Before start, the base class alone keeps the new configuration, and doStart passes it on
        // later.
        if (super.isStarted()) {
            this.registrationConsumer.refreshMatchPointConfig(super.getMatchPointConfig());
            this.registrationConsumer.applyChanges();
        }
    }
    
    @Override
    public void setServiceEndpointDefinitions(final List<ServiceEndpointDefinition> endpointDefinitions) {
        super.setServiceEndpointDefinitions(endpointDefinitions);
        if (super.isStarted()) {
            // The rules are re-read from the base class after the super call so the consumer gets
            // the updated set.
            this.registrationConsumer.updateEndpoints(this.getServiceEndpointRules());
            this.registrationConsumer.applyChanges();
        }
    }
    
    @Override
    public void updateServiceEndpointMatchConfigs(final List<ServiceEndpointMatchConfig> endpointMatchConfigs) {
        super.updateServiceEndpointMatchConfigs(endpointMatchConfigs);
        if (super.isStarted()) {
            this.registrationConsumer.updateEndpoints(this.getServiceEndpointRules());
            this.registrationConsumer.applyChanges();
        }
    }
    
    @Override
    public void doStart(final InstrumentationContext instrumentationContext, final SnapshotConfig2 snapshotConfig) {
        this.registrationConsumer.initialize(instrumentationContext, snapshotConfig, super.getMatchPointConfig(), this.getServiceEndpointRules());
        // Without this call the seeded match points and endpoint rules would stay queued in the
        // consumer.
        this.registrationConsumer.applyChanges();
    }
    
    @Override
    public void applyMatchPointConfig(final TransactionMatchPointConfig matchPointConfig) {
        // There is no super call, so a config arriving before start is not kept anywhere.
        if (super.isStarted()) {
            this.registrationConsumer.updateMatchPointConfig(matchPointConfig);
            this.registrationConsumer.applyChanges();
        }
    }
    
    @Override
    public void discover() {
        if (super.isStarted()) {
            // Unlike the other update paths, this passes a null config and does not call
            // applyChanges.
            this.registrationConsumer.updateMatchPointConfig((TransactionMatchPointConfig)null);
        }
    }
    
    @Override
    protected void createRuntimeState() {
        // The state is built from the base class's context and replaces whatever
        // runtimeStateHolder held.
        this.runtimeStateHolder.set(new ServiceMonitorState(this.context));
    }
    
    @Override
    public void stop() {
        throw new UnsupportedOperationException();
    }
 }
