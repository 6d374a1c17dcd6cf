/*
 * Wraps a single MBean attribute read as a privileged action: the constructor captures the server,
 * object name and attribute metric, and run calls server.getAttribute with the metric's attribute
 * name and returns the raw value.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxAttributeMetric;

import java.security.PrivilegedExceptionAction;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Reads one attribute of an MBean; passed to a privileged caller.
 */
class AttributeFetchAction implements PrivilegedExceptionAction
{
   final WebSphereMBeanCollector owner;
   final MBeanServer server;
   final ObjectName name;
   final JmxAttributeMetric attribute;

   AttributeFetchAction(WebSphereMBeanCollector owner, MBeanServer server, ObjectName name, JmxAttributeMetric attribute)
   {
      this.owner = owner;
      this.server = server;
      this.name = name;
      this.attribute = attribute;
   }

   @Override
   public Object run() throws Exception
   {
      // Any exception from getAttribute escapes run unchanged, so the code that runs this action
      // must handle it.
      return server.getAttribute(name, attribute.getAttributeName());
   }
}
