package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.InlineTransformerFactory;
import com.fenvetra.ee.agent.appagent.services.bciengine.MatchClassifier;

/**
 * The heap counting interceptor of the {@link AHeapCounter.Mode#FAST} mode (all allocations of a thread):
 * its inline transformation counts the allocations of the methods it matches.
 */
class FastModeInterceptor extends TransactionMonitorInterceptorRule {

    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    public int getInterceptorId() {
        return interceptorId;
    }

    public String getName() {
        return FastModeInterceptor.class.getSimpleName();
    }

    public String getDescription() {
        return getName();
    }

    @Override
    public MatchClassifier getInlineTransformer() {
        return InlineTransformerFactory.create(this, AHeapCounter.Mode.FAST);
    }
}
