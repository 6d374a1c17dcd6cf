package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.DynamicService;
import com.fenvetra.ee.agent.appagent.kernel.spi.IDynamicMBeanBase;

import javax.management.ObjectName;

/**
 * An MBean registration {@link DynamicServiceManager} could not make yet: the MBean, the name it is to
 * be registered under and the service it belongs to, kept until the manager retries it.
 */
final class HeapAllocationMetricBuilder {
    private final DynamicServiceManager manager;
    private final IDynamicMBeanBase mbean;
    private final ObjectName objectName;
    private final DynamicService service;

    HeapAllocationMetricBuilder(DynamicServiceManager manager, IDynamicMBeanBase mbean, ObjectName objectName,
            DynamicService service) {
        this.manager = manager;
        this.mbean = mbean;
        this.objectName = objectName;
        this.service = service;
    }

    static IDynamicMBeanBase getMBean(HeapAllocationMetricBuilder holder) {
        return holder.mbean;
    }

    static ObjectName getObjectName(HeapAllocationMetricBuilder holder) {
        return holder.objectName;
    }

    static DynamicService getService(HeapAllocationMetricBuilder holder) {
        return holder.service;
    }

    @Override
    public String toString() {
        return "pending MBean " + objectName + " of " + manager.getName();
    }
}
