package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.events.ResponsePiggyBackObject;
import com.fenvetra.ee.rest.RestRequest;
import com.fenvetra.ee.util.httpclient.ApacheHttpClient;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.SpiNode;

/**
 * Common part of the requests the kernel's request factory (RequestFactoryImpl) creates: a REST request
 * to a base URL for a user, or one read back from a node of the controller's response (the node's name
 * stands for its URL). Carries the piggy-backed object of the response, if the controller sent one.
 */
abstract class AgentRequestBase extends RestRequest implements SerialMeta
{
    /** Socket timeout of a request read back from a node. */
    static final int DEFAULT_TIMEOUT_MILLIS = 60000;

    protected final String user;

    protected final SpiNode spiNode;

    protected ResponsePiggyBackObject responseObject;

    AgentRequestBase(Logger2 logger, String baseURL, int timeOut, String user)
    {
        super(baseURL, new ApacheHttpClient(timeOut), logger);
        this.user = user;
        this.spiNode = null;
    }

    AgentRequestBase(SpiNode node, Logger2 logger)
    {
        super(node.getName(), new ApacheHttpClient(DEFAULT_TIMEOUT_MILLIS), logger);
        this.user = null;
        this.spiNode = node;
    }

    public SpiNode getSpiNode()
    {
        return spiNode;
    }

    @Override
    public ResponsePiggyBackObject getResponseObject()
    {
        return responseObject;
    }
}
