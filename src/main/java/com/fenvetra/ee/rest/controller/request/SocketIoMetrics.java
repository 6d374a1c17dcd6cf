package com.fenvetra.ee.rest.controller.request;

/**
 * A controller request or answer whose result is handed to a sync listener
 * (old and new results side by side).
 */
public interface SocketIoMetrics
{
}
