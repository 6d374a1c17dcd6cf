package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * Manages the services that are installed and activated while the agent runs.
 */
public interface IDynamicServiceManager extends IDynamicMBeanBase {
    String getDynamicServiceMBeanObjectNames();

    String getRegisteredDynamicServices();

    void deactivateService(String serviceName);

    void activateService(String serviceName);

    String getExternalServiceDirectory();

    void setExternalServiceDirectory(String dir);
}
