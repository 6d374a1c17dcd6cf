/*
 * Callback that receives a service's property set as ServiceConfigData.
 */
package com.fenvetra.ee.agent.appagent.kernel.spi;

import com.fenvetra.ee.agent.appagent.kernel.spi.data.ServiceConfigData;

public interface IServiceConfigListener {
    void onServiceConfig(ServiceConfigData data);
}
