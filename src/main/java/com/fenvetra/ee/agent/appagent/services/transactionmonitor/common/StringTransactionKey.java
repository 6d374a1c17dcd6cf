package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.util.LongBox;

/**
 * A StringTransactionKey is a TransactionKey2 that is identified by a name.
 * 
 */
public class StringTransactionKey extends TransactionKey2 {

    public StringTransactionKey(String name, LongBox component) {
        super(component);
        setName(name);
    }

    @Override
    public boolean isResolved() {
        return true;
    }
}
