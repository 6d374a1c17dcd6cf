/*
 * Runs as a scheduled task that asks the rules loader's instrumentation engine to retransform
 * classes, so that updated transaction rules reach classes that are already loaded.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class ReloadTask implements PeriodicTask {
    final TransactionRulesLoader owner;

    ReloadTask(TransactionRulesLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The prepare step runs before the retransform; the engine is read from the owner on each
        // run, so a replacement made by setRules is used.
        TransactionRulesLoader.getEngine(owner).getRetransformer().prepareRetransform();
        TransactionRulesLoader.getEngine(owner).getRetransformer().retransform();
    }
}
