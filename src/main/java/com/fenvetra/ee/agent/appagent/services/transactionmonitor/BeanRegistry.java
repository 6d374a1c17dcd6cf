package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The Spring beans (by bean class name) SpringBeanInterceptor saw the bean factory create, kept by
 * the Spring bean monitor.
 */
public class BeanRegistry {

    private final Set<String> beanNames = new CopyOnWriteArraySet<String>();

    public void register(String beanName) {
        if (beanName != null) {
            beanNames.add(beanName);
        }
    }
}
