/*
 * Combines a periodic task, a service-property listener and a lifecycle component with reads of a
 * minimum and maximum count.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

public interface CountLimits extends PeriodicTask, ServicePropertyListener, ComponentLifecycle {
   int getMinimum();

   int getMaximum();
}
