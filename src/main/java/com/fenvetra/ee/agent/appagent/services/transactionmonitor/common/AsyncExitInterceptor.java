package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.AbstractPojoInterceptor;

/**
 * The transaction a custom activity's consumer runs its work under (ActivityProcessingLoopInterceptor's
 * delegate, bound by TransactionRuleLoader): its begin starts a POJO transaction on the thread, which
 * continues the origin transaction the loop put on the thread (correlation header or descriptor); its
 * end (with the tracked flags) ends the transaction of the loop's previous item.
 */
public class AsyncExitInterceptor extends AbstractPojoInterceptor {

    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    public AsyncExitInterceptor() {
    }

    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return getClass().getName();
    }

    public String getDescription() {
        return getName();
    }
}
