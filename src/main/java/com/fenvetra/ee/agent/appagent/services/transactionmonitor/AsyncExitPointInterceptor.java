package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;

/**
 * The custom exit point interceptor of an activity producer whose exit call is asynchronous (the
 * TransactionRuleLoader picks it for an async producer rule); it reports as the custom exit point
 * interceptor does, under its own interceptor id.
 */
public class AsyncExitPointInterceptor extends AbstractExitPointInterceptor {

    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return getClass().getName();
    }

    @Override
    public String getDescription() {
        return getName();
    }
}
