package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;

/**
 * The first point of an activity demarcator rule (TransactionRuleLoader binds it with the demarcator's
 * naming rules and validator): where the validator matches, it begins the transaction of the activity,
 * as the begin-only point of a POJO entry does; the rule's correlation point (BeginEndInterceptor)
 * correlates and ends it.
 */
public class ActivityDemarcatorInterceptor extends BeginOnlyInterceptor {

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
