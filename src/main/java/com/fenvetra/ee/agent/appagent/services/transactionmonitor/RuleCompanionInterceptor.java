package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;

/**
 * The companion of {@link RuleInterceptor} (TransactionMonitorService binds them as a pair): on the method that
 * runs the work the rule interceptor saw handed off, it continues the handed-off transaction, as
 * {@link PatternMatchInterceptor} does for the configured patterns, under its own interceptor id.
 */
public class RuleCompanionInterceptor extends PatternMatchInterceptor {

    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }
}
