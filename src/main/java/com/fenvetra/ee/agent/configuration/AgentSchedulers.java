package com.fenvetra.ee.agent.configuration;

import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;

/**
 * The agent's scheduler of periodic tasks as the registries use it: tasks run on the agent's timer
 * ({@link LogConfigFacade#getScheduler()}); a task made inactive ({@link ScheduledTask#setActive}) is
 * stopped at once.
 */
public final class AgentSchedulers {

    private static final AgentSchedulers INSTANCE = new AgentSchedulers();

    private AgentSchedulers() {
    }

    public static AgentSchedulers getScheduler() {
        return INSTANCE;
    }

    public ScheduledTask schedule(Runnable task, long initialDelay, long period, AgentTimeUnit unit) {
        return LogConfigFacade.getScheduler().schedule(task, initialDelay, period, unit);
    }

    /**
     * Applies the activation changes of the scheduled tasks: a task made inactive is already stopped
     * by {@link ScheduledTask#setActive}, so nothing is left pending here.
     */
    public void applyChanges() {
    }
}
