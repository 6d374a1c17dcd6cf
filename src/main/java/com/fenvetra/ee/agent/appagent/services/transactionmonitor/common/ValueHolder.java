/*
 * Minimal contract for an object that exposes one untyped value for reading and replacing.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

public interface ValueHolder {
   Object getValue();

   void setValue(Object value);
}
