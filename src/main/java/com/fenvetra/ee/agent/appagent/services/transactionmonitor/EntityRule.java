package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * The Spring bean rule SpringBeanInterceptor holds as a constant (its {@code holder}); the first
 * commit reads no member of it.
 */
public final class EntityRule {
}
