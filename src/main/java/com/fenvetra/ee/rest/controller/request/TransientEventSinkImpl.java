/*
 * Collects transient events, the names they concern and a canonical time into a request that
 * send() passes to the base's execute(). Through the answer constructor it exposes the
 * controller's reply: a success flag, a status message, and a piggy-back object from which the
 * configuration-update flag and the transient operations are read. The node id goes out as an
 * argument.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.events.ResponsePiggyBackObject;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.RestResponse;
import com.fenvetra.ee.util.spi.SpiNode;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A request carrying transient events to the controller, with the canonical time and the names they concern.
 */
public class TransientEventSinkImpl extends AgentRequestBase implements TransientEventSink
{
    private final List<TransientEventData> events = new ArrayList<TransientEventData>();

    /**
     * Keeps insertion order and drops duplicates: accepting {b, a} then {a, c} leaves [b, a, c].
     */
    private final Set<String> names = new LinkedHashSet<String>();

    private Date canonicalTime;

    public TransientEventSinkImpl(String baseURL, int timeOut, String user, Logger2 logger)
    {
        super(logger, baseURL, timeOut, user);
    }

    public TransientEventSinkImpl(SpiNode node, Logger2 logger)
    {
        super(node, logger);
    }

    /**
     * The controller's answer to a transient event request: whether it succeeded, its status message,
     * and what the controller sent back (the transient operations to run, whether the configuration changed).
     */
    public TransientEventSinkImpl(ResponsePiggyBackObject answer, boolean success, String statusMessage, Logger2 logger)
    {
        super(logger, null, DEFAULT_TIMEOUT_MILLIS, null);
        // Stores the answer in the inherited responseObject field, which hasConfigurationUpdate
        // and getOperations read; both check it for null.
        this.responseObject = answer;
        this.success = success;
        this.statusMessage = statusMessage;
    }

    private boolean success;

    private String statusMessage;

    @Override
    public RestResponse send()
    {
        return execute();
    }

    @Override
    public boolean hasConfigurationUpdate()
    {
        return responseObject != null && responseObject.isConfigurationUpdated();
    }

    @Override
    public boolean isSuccess()
    {
        return success;
    }

    @Override
    public String getStatusMessage()
    {
        return statusMessage;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<TransientOperationRequest> getOperations()
    {
        // Null when there is no answer object; otherwise the piggy-back's operation sessions are
        // cast unchecked, so a wrong element type shows up only when an element is used.
        return responseObject == null ? null : (List<TransientOperationRequest>) responseObject.getTransientOperationSessions();
    }

    @Override
    public void acceptEvents(List<TransientEventData> events)
    {
        this.events.addAll(events);
    }

    @Override
    public List<TransientEventData> getEvents()
    {
        return events;
    }

    @Override
    public void acceptDate(Date canonicalTime)
    {
        // Replaces any earlier time; only the last call counts.
        this.canonicalTime = canonicalTime;
    }

    @Override
    public void acceptNames(Set<String> names)
    {
        // Merges into the existing set rather than replacing it; a null set throws
        // NullPointerException.
        this.names.addAll(names);
    }

    public Set<String> getNames()
    {
        return names;
    }

    @Override
    public void setNodeId(String nodeId)
    {
        addArgument(ApiRequestImpl.NODE_ID, nodeId);
    }
}
