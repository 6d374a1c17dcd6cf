package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IDynamicMBeanBase;
import com.fenvetra.ee.agent.appagent.kernel.spi.IDynamicServiceManager;

/**
 * The management interface {@link DynamicServiceManager} registers itself under (standard MBean
 * naming: class name + "MBean"): the dynamic-service operations and its object name.
 */
public interface DynamicServiceManagerMBean extends IDynamicServiceManager, IDynamicMBeanBase {
}
