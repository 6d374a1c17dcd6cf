package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Gives the errors an error collector records their ids: one after the other, from 1.
 */
public class ErrorIdGenerator {

    private final AtomicLong lastId = new AtomicLong();

    public long nextId(ErrorInfo error) {
        return lastId.incrementAndGet();
    }
}
