package com.fenvetra.ee.rest.controller.request;

/**
 * A request that fetches data from the controller, or its answer read back from a node of the controller's response.
 * Created by the kernel's request factory (AppAgentContext).
 */
public interface FetchRequest
{
}
