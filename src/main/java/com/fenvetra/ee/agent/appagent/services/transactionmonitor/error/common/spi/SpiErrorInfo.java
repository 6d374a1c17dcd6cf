package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;

/**
 * An error that already describes itself; the error handling reports it as it is.
 */
public interface SpiErrorInfo extends ErrorInfo {
}
