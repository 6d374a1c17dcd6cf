package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.SpiNode;

/**
 * A request fetching data from the controller, or its answer read back from a node.
 */
public class FetchRequestImpl extends AgentRequestBase implements FetchRequest
{
    public FetchRequestImpl(Logger2 logger, String baseURL, int timeOut, String user)
    {
        super(logger, baseURL, timeOut, user);
    }

    public FetchRequestImpl(SpiNode node, Logger2 logger)
    {
        super(node, logger);
    }
}
