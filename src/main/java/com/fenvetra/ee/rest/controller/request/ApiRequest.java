package com.fenvetra.ee.rest.controller.request;

/**
 * A plain request to the controller for its host, port and path (the node registration), or read back
 * from a node of the controller's response.
 * Created by the kernel's request factory (AppAgentContext).
 */
public interface ApiRequest extends RegistrationPayload
{
}
