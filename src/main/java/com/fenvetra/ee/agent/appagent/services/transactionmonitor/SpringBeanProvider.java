package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * The Spring bean (SPRING_BEAN) entry point monitor as SpringBeanInterceptor reaches it through
 * {@link AgentContext#getTransactionSpi}: the registry of the beans the interceptor saw created.
 */
public interface SpringBeanProvider {

    BeanRegistry getBeanRegistry();
}
