/*
 * Extends the shared request base with the configuration channel the request is sent within: a
 * caller sets it after construction and reads it back later. One constructor takes a URL, timeout
 * and user, the other a node.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannel;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.SpiNode;

/**
 * A request sent within the agent session, or its answer read back from a node.
 */
public class InstrumentedRequestImpl extends AgentRequestBase implements InstrumentedRequest
{
    /**
     * Volatile, so a channel set on one thread is seen by readers on other threads; null until
     * setSessionContext is called.
     */
    private volatile ConfigChannel sessionContext;

    public InstrumentedRequestImpl(Logger2 logger, String baseURL, int timeOut, String user)
    {
        super(logger, baseURL, timeOut, user);
    }

    public InstrumentedRequestImpl(SpiNode node, Logger2 logger)
    {
        super(node, logger);
    }

    @Override
    public void setSessionContext(ConfigChannel sessionContext)
    {
        this.sessionContext = sessionContext;
    }

    public ConfigChannel getSessionContext()
    {
        return sessionContext;
    }
}
