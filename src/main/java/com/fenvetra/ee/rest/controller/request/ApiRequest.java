package com.fenvetra.ee.rest.controller.request;

/**
 * A plain request to the controller for a base URL, or read back from a node of the controller's response.
 * Created by the kernel's request factory (AppAgentContext).
 */
public interface ApiRequest
{
}
