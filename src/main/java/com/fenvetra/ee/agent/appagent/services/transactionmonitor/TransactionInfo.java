package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * What an exit call is associated with in its transaction (the matched exit call rule): its
 * detail string is copied onto the exit call.
 */
public interface TransactionInfo {

    String getDetailString();
}
