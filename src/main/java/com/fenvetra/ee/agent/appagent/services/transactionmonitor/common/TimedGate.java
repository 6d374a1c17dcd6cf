/*
 * Reports readiness either at the present moment or at a given time value.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

public interface TimedGate {
   boolean isReady();

   boolean isReadyAt(long time);
}
