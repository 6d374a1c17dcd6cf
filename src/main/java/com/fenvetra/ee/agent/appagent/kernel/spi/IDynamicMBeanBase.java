/*
 * Takes the JMX ObjectName for an MBean; IDynamicServiceManager inherits this setter.
 */
package com.fenvetra.ee.agent.appagent.kernel.spi;

import javax.management.ObjectName;

public interface IDynamicMBeanBase {
    void setObjectName(ObjectName objectName);
}
