package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IDynamicMBeanBase;
import com.fenvetra.ee.agent.appagent.kernel.spi.MBeanRegistrant;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * One MBean that {@link ConfigModule} registered: its name, the MBean server that holds it, the proxy
 * through which the agent reaches it, and who registered it.
 */
class SocketIoMetrics {
  private final ObjectName objectName;
  private final MBeanServer server;
  private final IDynamicMBeanBase proxy;
  private final MBeanRegistrant registrant;

  SocketIoMetrics(ObjectName objectName, MBeanServer server, IDynamicMBeanBase proxy, MBeanRegistrant registrant) {
    this.objectName = objectName;
    this.server = server;
    this.proxy = proxy;
    this.registrant = registrant;
  }

  static MBeanServer serverOf(SocketIoMetrics registration) {
    return registration.server;
  }

  MBeanServer getServer() {
    return server;
  }

  ObjectName getObjectName() {
    return objectName;
  }
}
