package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * The match handler TransactionRuleLoader puts on the class match rules of custom activity points that
 * name one class exactly: it keeps the loader whose rules the match belongs to.
 */
class SocketIoMetrics {

    private final TransactionRuleLoader loader;

    SocketIoMetrics(TransactionRuleLoader loader) {
        this.loader = loader;
    }
}
