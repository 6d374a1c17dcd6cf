/*
 * Single-method contract for components that are set up by an explicit initialize call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

public interface Initializable {
   void initialize();
}
