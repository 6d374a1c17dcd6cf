/*
 * Buffers transient discovery data in a concurrent queue. Subclasses call offer from record and
 * poll from createEvent, and a shared call-counter window decides whether offered items are kept.
 * Subclasses read back the session id that setSessionId stores when they build events. clearQueue
 * and reset both swap in a fresh queue and reset the window; reset also forgets the session id.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryConfig;
import com.fenvetra.ee.events.TransientEventData;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class AbstractTransientEventQueue<T> implements TransientEventQueue
{
    /**
     * clearQueue and reset replace this instance rather than emptying it, so every item in the old
     * instance is dropped at once.
     */
    protected ConcurrentLinkedQueue<T> queue =
        new ConcurrentLinkedQueue<T>();

    private final CallCounterWindow window;

    private volatile String sessionId;

    public AbstractTransientEventQueue(int maxCount, final int threshold)
    {
        window = new CallCounterWindow(maxCount, threshold);
    }

    public void increment()
    {
        this.window.increment();
    }

    /**
     * Drops the item without any signal once the window reports it is over its threshold. The cast
     * is unchecked, so callers must pass a T.
     */
    protected void offer(Object obj)
    {
        if (!window.isOverThreshold())
        {
            queue.offer((T) obj);
        }
    }

    protected T poll()
    {
        return queue.poll();
    }

    @Override
    public void clearQueue()
    {
        queue = new ConcurrentLinkedQueue<T>();
        window.reset();
    }

    public boolean isAtThreshold()
    {
        return window.isAtThreshold();
    }

    @Override
    public void reset()
    {
        queue = new ConcurrentLinkedQueue<T>();
        window.reset();
        sessionId = null;
    }

    @Override
    public void setSessionId(final String sessionId)
    {
        this.sessionId = sessionId;
    }

    protected String getSessionId()
    {
        return sessionId;
    }

    @Override
    public abstract TransientEventData createEvent(TransientBTDiscoveryConfig transientBTDiscoveryConfig);

    @Override
    public abstract void record(Object ... args);
}
