package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * How a hand-off interceptor finds the object a handed-off transaction is kept under (the invoked
 * object, or one of the invocation's arguments).
 */
public interface CorrelationContext {

    Object resolveTarget(Object invokedObject, Object[] args);
}
