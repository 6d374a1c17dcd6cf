package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * A service installed while the agent runs.
 */
public interface DynamicService extends MBeanRegistrant {
    String getName();

    void setServiceContext(ServiceContext serviceContext);

    void setServiceManager(IDynamicServiceManager manager);

    /** (Re)configures the service with the config of its service descriptor. */
    void configure(com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData config);

    void start();

    void stop();

    void hotDisable();

    void hotEnable();
}
