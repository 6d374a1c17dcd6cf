/*
 * Contract of the agent's configuration manager. It takes the agent session in initialize and
 * answers service configurations, the list of services to boot, node properties, the runtime
 * directory and the trust store. It also exposes the channel to the controller. Listeners register
 * for data, property, agent XML and file changes; the property overloads take one name, an array,
 * a collection, or a bare object. shutdown ends it.
 */
package com.fenvetra.ee.agent.appagent.kernel.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.data.ServiceConfig;

import java.security.KeyStore;
import java.util.Collection;

/**
 * The agent's configuration: service configurations read from the config files, the channel to the
 * controller, and the listeners that are told of changes.
 */
public interface IConfigManager {
    void initialize(AgentSession session);

    IConfigurationChannel getIConfigChannel();

    ServiceConfig getServiceConfig(String name);

    ServiceBootstrapInfo getServiceBootstapInfo();

    void registerConfigDataChangeListener(String name, com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi listener);

    void registerConfigPropertyChangeListener(String service, String name, ServicePropertyListener listener);

    void registerConfigPropertyChangeListener(String service, String[] names, ServicePropertyListener listener);

    void registerConfigPropertyChangeListener(String service, Collection<String> names, ServicePropertyListener listener);

    void registerConfigPropertyChangeListener(Object object);

    void registerAgentXMLConfigChangeListener(String service, AgentComponent listener);

    void registerConfigFileChange(String service, ConfigFileChangeListener listener);

    void shutdown();

    String getNodeProperty(String key);

    String getAgentRuntimeDir();

    KeyStore getTrustStore();
}
