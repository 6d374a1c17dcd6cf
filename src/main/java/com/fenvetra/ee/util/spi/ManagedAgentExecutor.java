package com.fenvetra.ee.util.spi;

import com.fenvetra.ee.util.javaspecific.scheduler.AgentRunnableMeasurerHolder;

/**
 * An {@link AgentExecutor} whose life cycle is owned by the agent configuration.
 */
public interface ManagedAgentExecutor extends AgentExecutor, ServiceHandleSet, ConfigProvider {

    void start();

    void stop();

    void shutdown();

    /** The holder asked for the measurer that times each task run. */
    void setMeasurerProvider(AgentRunnableMeasurerHolder provider);
}
