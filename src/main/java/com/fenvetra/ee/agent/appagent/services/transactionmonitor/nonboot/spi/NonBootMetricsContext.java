/*
 * Declares the non-boot metrics context of the transaction monitor. It is a
 * TransactionMonitorComponent and also an InvocationInfo, so the same object serves match point
 * config and endpoint rules to entry point checks. It is initialized with config data and the
 * config manager and started with the instrumentation context and snapshot config. It takes
 * configuration updates and keeps service endpoint definitions and match configs, which can be
 * set, added, removed or updated as whole lists. It also hands out the EntryPointContext and the
 * naming scheme registry.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ConfigurationException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorComponent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.ConfigurationUpdate;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.MonitorConfiguration;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;

import java.util.List;

public interface NonBootMetricsContext extends InvocationInfo, TransactionMonitorComponent {

    void initialize(ConfigData config, IConfigManager config2);

    EntryPointContext getEntryPointContext();

    /**
     * applyConfig and removeConfig declare the checked ConfigurationException, so every caller has
     * to handle or rethrow an update that fails.
     */
    void applyConfig(ConfigurationUpdate config) throws ConfigurationException;

    void removeConfig(ConfigurationUpdate config) throws ConfigurationException;

    boolean isActive();

    void start(InstrumentationContext agent, SnapshotConfig2 snapshot);

    void reset();

    boolean isReady();

    /**
     * The set methods take a full list and the add methods take more entries, for definitions as
     * well as match configs. How each treats existing entries is up to the implementation.
     */
    void setEndpointDefinitions(List<ServiceEndpointDefinition> defs);

    void addEndpointDefinitions(List<ServiceEndpointDefinition> defs);

    void setMatchConfigs(List<ServiceEndpointMatchConfig> matches);

    void addMatchConfigs(List<ServiceEndpointMatchConfig> matches);

    void removeEndpointDefinitions(List<ServiceEndpointDefinition> defs);

    void updateEndpointDefinitions(List<ServiceEndpointDefinition> defs);

    boolean isEnabled();

    /** Whether transaction discovery is configured and enabled (endpoint discovery follows it). */
    boolean isEndpointDiscoveryEnabled();

    MonitorConfiguration getConfiguration();

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NamingSchemeRegistry getNamingRegistry();
}
