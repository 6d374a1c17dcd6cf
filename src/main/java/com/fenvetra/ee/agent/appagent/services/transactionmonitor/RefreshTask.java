package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Re-applies the transaction monitor service's interceptor rules in the background (a forced
 * refresh) after its class include/exclude settings changed.
 */
class RefreshTask implements Runnable {

    private final TransactionMonitorService service;

    RefreshTask(TransactionMonitorService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.forceRefresh();
    }
}
