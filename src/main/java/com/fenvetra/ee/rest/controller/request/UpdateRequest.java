package com.fenvetra.ee.rest.controller.request;

/**
 * A request that sends an update to the controller, or its answer read back from a node of the controller's response.
 * Created by the kernel's request factory (AppAgentContext).
 */
public interface UpdateRequest
{
}
