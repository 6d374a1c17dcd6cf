package com.fenvetra.ee.agent.debug.events;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Agent debug event about a business transaction of the registry (discovered, registered, refused,
 * removed ...): the event type says what happened; it carries the transaction's name (its event
 * object), entry point type, whether it is registered and its id (0 when it has none yet).
 */
public class AgentDebugTransactionEvent extends AgentDebugEventBase {
    private static final long serialVersionUID = 1L;

    private final TransactionEntryPointType entryPointType;
    private final boolean registered;
    private final long transactionId;

    public AgentDebugTransactionEvent(String eventType, String name, TransactionEntryPointType entryPointType,
                                      boolean registered) {
        this(eventType, name, entryPointType, registered, 0L);
    }

    public AgentDebugTransactionEvent(String eventType, String name, TransactionEntryPointType entryPointType,
                                      boolean registered, long transactionId) {
        super(eventType, name);
        this.entryPointType = entryPointType;
        this.registered = registered;
        this.transactionId = transactionId;
    }
}
