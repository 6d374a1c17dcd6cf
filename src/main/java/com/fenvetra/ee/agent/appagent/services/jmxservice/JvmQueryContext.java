package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.controller.api.dto.jmx.MBeanQuery;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * What a JVM bean query is run with: the server and object name to query, the query from the
 * controller, and the limits on the number of objects and attributes returned.
 */
class JvmQueryContext {
    final int objectLimit;
    final int attributeLimit;
    MBeanServer server;
    ObjectName objectName;
    MBeanQuery query;

    JvmQueryContext(int objectLimit, int attributeLimit) {
        this.objectLimit = objectLimit;
        this.attributeLimit = attributeLimit;
    }
}
