/*
 * Wraps one MBean attribute read as a PrivilegedExceptionAction, so that the read can be passed to
 * a method that takes such an action, as WebSphereMBeanFetcher.fetchAttribute does.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxAttributeMetric;

import java.security.PrivilegedExceptionAction;

import javax.management.MBeanServer;
import javax.management.ObjectName;

class AttributeGetterAction implements PrivilegedExceptionAction {
	
	final WebSphereMBeanFetcher owner;
	
	final MBeanServer server;
	
	final ObjectName name;
	
	final JmxAttributeMetric key;
	
	AttributeGetterAction (WebSphereMBeanFetcher owner, MBeanServer server, ObjectName name, JmxAttributeMetric key) {
		this.owner = owner;
		this.server = server;
		this.name = name;
		this.key = key;
	}
	
	@Override
	public Object run () throws Exception {
		// Exceptions from getAttribute, such as a missing attribute or MBean, leave run unchanged
		// as its thrown exception.
		return server.getAttribute(name, key.getAttributeName());
	}

}
