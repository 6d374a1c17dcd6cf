/*
 * Holds a single TransactionContext2 reference in a private field.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

public class SpiHandlerHolder {
   private TransactionContext2 handler;
}
