package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;

/**
 * The hand-off interceptor of a rule whose work is handed over as the method's argument (a task given to an
 * executor) rather than being the invoked object: it attaches the running transaction to the first argument,
 * as {@link AsyncHandOffInterceptor} does to the invoked object, under its own interceptor id.
 * {@link RuleCompanionInterceptor} continues the transaction where the work runs.
 */
public class RuleInterceptor extends AsyncHandOffInterceptor {

    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    @Override
    public Object resolveTarget(Object object, Object[] args) {
        return args == null || args.length == 0 ? null : args[0];
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }
}
