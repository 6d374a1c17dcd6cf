package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * Hands the agent's services to the parts that look them up.
 */
public interface IServiceLocator {
}
