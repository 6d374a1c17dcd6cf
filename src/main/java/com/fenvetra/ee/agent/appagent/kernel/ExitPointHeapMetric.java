package com.fenvetra.ee.agent.appagent.kernel;

import javax.management.MBeanServer;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectName;

/**
 * The invocation handler behind the proxy {@link ConfigModule} hands out for an MBean it registered:
 * each call on the proxy goes to the registered MBean through its MBean server (the JDK's
 * MBeanServerInvocationHandler).
 */
class ExitPointHeapMetric extends MBeanServerInvocationHandler {

  ExitPointHeapMetric(MBeanServer server, ObjectName name) {
    super(server, name);
  }
}
