package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.IRequestContext;

/**
 * Decides whether the request context a thread still holds belongs to the request a named entry
 * point starts (affinity is the caller's token for that request); a context that does not is
 * purged before a new one is created.
 */
public interface IAffinityChecker {

    boolean isValid(IRequestContext requestContext, int affinity);
}
