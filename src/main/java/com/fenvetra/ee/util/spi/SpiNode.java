package com.fenvetra.ee.util.spi;

/**
 * A named node of the agent's registration (tier, node or application).
 */
public interface SpiNode {

    String getName();
}
