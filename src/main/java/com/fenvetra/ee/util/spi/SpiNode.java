package com.fenvetra.ee.util.spi;

/**
 * A named node of the agent's registration (tier, node or application); the controller's answer
 * a request returns (BaseMetricReporter reads it as its SpiResponse).
 */
public interface SpiNode extends SpiResponse {

    String getName();
}
