package com.fenvetra.ee.rest.controller.request;

/**
 * A request of a kind this agent does not support (the request factory refuses to create it).
 * Created by the kernel's request factory (AppAgentContext).
 */
public interface AgentStatus
{
}
