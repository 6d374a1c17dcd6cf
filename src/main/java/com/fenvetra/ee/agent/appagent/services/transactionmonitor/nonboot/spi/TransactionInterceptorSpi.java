package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Reports the entry point type an interceptor serves.
 */
public interface TransactionInterceptorSpi {

    TransactionEntryPointType getEntryPointType();

    /** The key of the request the current thread's business transaction serves, or null. */
    String getRequestKey();
}
