package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.ee.util.httpclient.HttpOperation;
import com.fenvetra.ee.util.logging.Logger2;

/**
 * A request posting to the controller (by default a POST, or with the given method) that holds the
 * re-register ticket the controller hands back for the node; valid once it holds one.
 */
public class ReregisterTicketHolderImpl extends AgentRequestBase implements ReregisterTicketHolder
{
    private volatile ReregisterNodeTicket reregisterTicket;

    public ReregisterTicketHolderImpl(String baseURL, int timeOut, String user, Logger2 logger)
    {
        super(logger, baseURL, timeOut, user);
    }

    public ReregisterTicketHolderImpl(String baseURL, int timeOut, String user, String method, Logger2 logger)
    {
        super(logger, baseURL, timeOut, user);
        this.operation = HttpOperation.valueOf(method);
    }

    public ReregisterTicketHolderImpl(String name, Logger2 logger)
    {
        super(logger, name, DEFAULT_TIMEOUT_MILLIS, null);
    }

    @Override
    public boolean isValid()
    {
        return reregisterTicket != null;
    }

    @Override
    public ReregisterNodeTicket getReregisterTicket()
    {
        return reregisterTicket;
    }

    public void setReregisterTicket(ReregisterNodeTicket reregisterTicket)
    {
        this.reregisterTicket = reregisterTicket;
    }
}
