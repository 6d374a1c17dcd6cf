package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

/**
 * Names what an exit call handler reports for the transaction it runs in.
 */
public interface ExitCallNamer {

    /** @return the name for the given transaction context */
    String nameFor(TransactionContext2 context);
}
