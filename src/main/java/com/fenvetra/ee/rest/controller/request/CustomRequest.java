package com.fenvetra.ee.rest.controller.request;

/**
 * A custom request to the controller for a base URL, or read back from a node of the controller's response.
 * Created by the kernel's request factory (AppAgentContext).
 */
public interface CustomRequest
{
}
