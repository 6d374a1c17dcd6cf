/*
 * configure declares AgentStartupException and start declares LifecycleException, the two checked
 * failures of bringing a service up; allServicesStarted, hotDisable and hotEnable declare none.
 */
package com.fenvetra.ee.agent.appagent.kernel.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;

/**
 * A service the kernel creates, configures and starts.
 */
public interface Service {
    void setServiceContext(ServiceContext serviceContext);

    void configure(ConfigData configData) throws AgentStartupException;

    void start() throws LifecycleException;

    void allServicesStarted();

    void hotDisable();

    void hotEnable();
}
