/*
 * Packages a call to ServerMBeanHandler.removeCachedValue as a privileged action. Only the owner
 * is set by the constructor; the object name, rule and attribute fields are mutable and must be
 * filled in by the caller before run is invoked, and run always returns null.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxAttributeMetric;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricRuleWrapper;

import java.security.PrivilegedExceptionAction;

import javax.management.ObjectName;

/**
 * Privileged action that calls ServerMBeanHandler.removeCachedValue with the fields set by the caller.
 */
class CacheRemoveAction implements PrivilegedExceptionAction
{
   final ServerMBeanHandler owner;
   ObjectName objectName;
   JmxMetricRuleWrapper request;
   JmxAttributeMetric attribute;

   CacheRemoveAction(ServerMBeanHandler owner)
   {
      this.owner = owner;
   }

   @Override
   public Object run() throws Exception
   {
      ServerMBeanHandler.removeCachedValue(owner, objectName, request, attribute);
      return null;
   }
}
