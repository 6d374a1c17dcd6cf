/*
 * Gives each thread a two-slot Object array whose first slot holds
 * TransactionExitPointHeapMetric.defaultArgument and whose second starts null.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

final class ThreadLocalReceiverArgs extends ThreadLocal<Object []> {

    @Override
    protected Object[] initialValue() {
        return new Object[] { TransactionExitPointHeapMetric.defaultArgument, null };
    }

}
