/*
 * Wraps one JMX attribute read as a PrivilegedExceptionAction, so that
 * ServerRegistry.readAttributeValue can pass it to a static method found by reflection, which runs
 * it and returns the attribute value it reads.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import java.security.PrivilegedExceptionAction;

import javax.management.MBeanServer;
import javax.management.ObjectName;

class AttributeFetcher implements PrivilegedExceptionAction {
    final MBeanServer server;
    final ObjectName objectName;
    final String attributeName;
    final ServerRegistry owner;

    AttributeFetcher(ServerRegistry owner, MBeanServer server, ObjectName objectName, String attributeName) {
        this.owner = owner;
        this.server = server;
        this.objectName = objectName;
        this.attributeName = attributeName;
    }

    @Override
    public Object run() throws Exception {
        // Any exception from getAttribute, such as a missing attribute or MBean, propagates out of
        // run to whatever executes the action.
        return this.server.getAttribute(this.objectName, this.attributeName);
    }
}
