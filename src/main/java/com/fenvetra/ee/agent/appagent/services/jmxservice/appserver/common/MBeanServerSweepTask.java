/*
 * Deprecated periodic task: on each run it builds a new AggregationService over the set of MBean
 * servers given at construction and calls collect. An IOException is printed to standard error,
 * and that run ends without affecting later runs.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.io.IOException;
import java.util.Set;

import javax.management.MBeanServer;

@Deprecated
public class MBeanServerSweepTask implements PeriodicTask {
  @Override
  public void run() {
    try {
      new AggregationService(this.servers).collect();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  public MBeanServerSweepTask(Set<MBeanServer> servers) {
    this.servers = servers;
  }

  /**
   * The set is held by reference, so each run sees changes the caller has made to it.
   */
  Set<MBeanServer> servers;
}
