package com.fenvetra.ee.agent.appagent.kernel.spi;

import javax.management.ObjectName;

/**
 * Base of the agent's MBeans: keeps the name it is registered under.
 */
public abstract class AbstractAgentMBean implements IDynamicMBeanBase {
    private ObjectName objectName;

    @Override
    public void setObjectName(ObjectName objectName) {
        this.objectName = objectName;
    }

    public ObjectName getObjectName() {
        return objectName;
    }
}
