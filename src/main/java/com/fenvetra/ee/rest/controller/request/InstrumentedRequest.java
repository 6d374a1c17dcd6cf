package com.fenvetra.ee.rest.controller.request;

/**
 * A request whose sending is itself instrumented (runs within the agent session), or its answer read back from a node.
 * Created by the kernel's request factory (AppAgentContext).
 */
public interface InstrumentedRequest
{
}
