/*
 * Keeps the lifecycle components registered through addListener and, as one injected singleton,
 * starts or stops them all in registration order. Every access, including the callback loops,
 * holds the list's own lock.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the registered ComponentLifecycle instances and starts or stops
 * all of them together.
 */
@Singleton
public class ShutdownListener
{
    private final List<ComponentLifecycle> listeners = new ArrayList<ComponentLifecycle>();

    @Inject
    public ShutdownListener()
    {
    }

    public void addListener(ComponentLifecycle componentLifecycle) {
            // Duplicates are kept, so a component added twice is started and stopped twice.
            synchronized (listeners) {
                listeners.add(componentLifecycle);
            }
        }

    public void startAll() {
        synchronized (listeners) {
            for (ComponentLifecycle listener : listeners) {
                listener.onStart();
            }
        }
    }

    public void stopAll() {
        synchronized (listeners) {
            for (ComponentLifecycle listener : listeners) {
                // Components are stopped in the same order they were started, not in reverse. The
                // lock is held throughout, so callbacks must not call addListener.
                listener.onEnd();
            }
        }
    }
}
