package com.fenvetra.ee.util.javaspecific.scheduler;

/**
 * Holds the measurer applied to agent tasks; the measurer may be replaced at any time.
 */
public interface AgentRunnableMeasurerHolder {

    void setMeasurer(IAgentRunnableMeasurer measurer);

    IAgentRunnableMeasurer getMeasurer();
}
