package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

/** The name a transaction context is known by where its errors are handed to another context. */
public final class ContextNames {
    private ContextNames() {
    }

    /** The context's name; empty when it has none. */
    public static String nameOf(TransactionContext2 context) {
        String name = context == null ? null : context.getName();
        return name == null ? "" : name;
    }
}
