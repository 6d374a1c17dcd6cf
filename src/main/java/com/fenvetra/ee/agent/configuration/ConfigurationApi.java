/*
 * Declares the lifecycle and lookup contract for a set of named agent executors: initialize builds
 * the core set, the setup methods and ensureHandle add optional ones, the getters hand them out
 * and shutdown tears them down. In ConfigurationServices every getter throws IllegalStateException
 * while its executor is absent, and isStarted reports whether initialize has run since the last
 * shutdown.
 */
package com.fenvetra.ee.agent.configuration;

import com.fenvetra.ee.util.collections.bounded.BoundsHandler;
import com.fenvetra.ee.util.collections.bounded.BoundsPolicy;
import com.fenvetra.ee.util.javaspecific.scheduler.AgentRunnableMeasurerHolder;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentExecutor;
import com.fenvetra.ee.util.spi.ManagedAgentExecutor;

/**
 * Extending AgentRunnableMeasurerHolder makes each implementation also carry the setMeasurer and
 * getMeasurer pair.
 */
public interface ConfigurationApi extends AgentRunnableMeasurerHolder
{
    public void initialize(Logger2 logger);

    public void setupReporters(int primary, int primaryCapacity, Logger2 logger);

    public void setupReporter(int primary, Logger2 logger);

    public void setupBounded(int primary, int primaryCapacity, BoundsPolicy boundsPolicy, BoundsHandler boundsHandler, Logger2 logger);

    public void setupBoundedBuffer(int primary, int primaryCapacity, BoundsPolicy boundsPolicy, BoundsHandler boundsHandler, Logger2 logger);

    public void ensureHandle(int primary, Logger2 logger);

    /**
     * Pairs with ensureHandle; ConfigurationServices stops the handle pool and clears it, so a
     * later ensureHandle builds a new one.
     */
    public void releaseHandle();

    public void shutdown();

    public void addListener(ConfigurationListener configurationListener);

    public AgentExecutor getMonitor();

    public boolean isStarted();

    public ManagedAgentExecutor getPrimary();

    public AgentExecutor getPrimaryAlias();

    public AgentExecutor getPrimaryRef();

    public ManagedAgentExecutor getBounded();

    public ManagedAgentExecutor getBoundedAux();

    public ManagedAgentExecutor getHandle();

    public ManagedAgentExecutor getBoundedBuffer();

    public AgentExecutor getTimer();

    public AgentExecutor getSecondaryAlias();

    public AgentExecutor getSecondary();

    public AgentExecutor getReporter();

    public AgentExecutor getReporterPrimary();

    public AgentExecutor getReporterSecondary();

    public AgentExecutor getSingleReporter();
}
