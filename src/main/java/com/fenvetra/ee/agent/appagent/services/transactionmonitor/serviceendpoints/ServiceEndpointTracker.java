/*
 * Declares the state a service endpoint tracker keeps: a correlation id, call, error and duration
 * counters with setters, an active flag, a retry count and the owning AbstractTransactionCache.
 * findCallState and isTracked look up a given ServiceEndpoint. shouldTrack decides from an
 * InterceptionState whether a call is tracked.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionCache;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;

public interface ServiceEndpointTracker
{
    public Long findCallState(ServiceEndpoint correlationId);

    public void setCorrelationId(Long correlationId);

    public int getCallCount();

    public void setCallCount(int callCount);

    public int getErrorCount();

    public void setErrorCount(int errorCount);

    public int getTotalDuration();

    public void setTotalDuration(int totalDuration);

    public int getMaxDuration();

    public void setMaxDuration(int maxDuration);

    public boolean isTracked(ServiceEndpoint correlationId);

    public boolean shouldTrack(InterceptionState interceptionState);

    public int getRetryCount();

    public AbstractTransactionCache getOwner();

    public boolean isActive();

    public void setActive(boolean active);

    /** Drops what is kept for the service endpoint, whose configuration changed; it is read again on next use. */
    public void invalidate(Long serviceEndpointId);
}
