package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.SpiNode;

/**
 * A custom request to the controller for a base URL, or read back from a node.
 */
public class CustomRequestImpl extends AgentRequestBase implements CustomRequest
{
    public CustomRequestImpl(Logger2 logger, String baseURL, int timeOut, String user)
    {
        super(logger, baseURL, timeOut, user);
    }

    public CustomRequestImpl(SpiNode node, Logger2 logger)
    {
        super(node, logger);
    }
}
