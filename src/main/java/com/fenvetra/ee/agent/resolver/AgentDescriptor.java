package com.fenvetra.ee.agent.resolver;

/**
 * Base of what the resolvers learn about the running agent (its runtime info): the values
 * are resolved into the subclass's fields by the agent's type resolver.
 */
public abstract class AgentDescriptor {
    protected AgentDescriptor() {
    }
}
