/*
 * Receives connection settings for an agent, namely names, controller host and port, access key
 * and proxy host, with the port passed as a String.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.util.spi.PropertySource;

public interface SettingsSink
{
    public PropertySource getPropertySource();

    public void setAgentName(String agentName);

    public void setAccountName(String accountName);

    public void setControllerHost(String controllerHost);

    public void setControllerPort(String controllerPort);

    public void setAccessKey(String accessKey);

    public void setProxyHost(String host);

    public String getProxyHost();
}
