package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

/**
 * Holds the marker object that stands first in a fresh per-thread receiver argument list
 * (ThreadLocalReceiverArgs), before a real receiver is put in its place.
 */
final class TransactionExitPointHeapMetric {

    static final Object defaultArgument = new Object();

    private TransactionExitPointHeapMetric() {
    }
}
