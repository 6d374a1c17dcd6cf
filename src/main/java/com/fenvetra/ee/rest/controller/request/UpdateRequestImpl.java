package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.SpiNode;

/**
 * A request sending an update to the controller, or its answer read back from a node.
 */
public class UpdateRequestImpl extends AgentRequestBase implements UpdateRequest
{
    public UpdateRequestImpl(String baseURL, int timeOut, String user, Logger2 logger)
    {
        super(logger, baseURL, timeOut, user);
    }

    public UpdateRequestImpl(SpiNode node, Logger2 logger)
    {
        super(node, logger);
    }
}
