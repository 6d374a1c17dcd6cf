package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi;

/**
 * The category under which errors are grouped and counted (an error code, an error name, the
 * classes of a logged error). Implementations are value objects: they define equals and hashCode.
 */
public interface ErrorCategory {
}
