/*
 * Declares factory methods that each return a typed request object, mostly in pairs: one built
 * from a base URL, timeout, user name and logger, the other from an SpiNode and logger. Most
 * node-based forms declare RestException. Both members of a pair share a return type, so a caller
 * can build the same request kind from either source. Besides creating requests, the interface
 * registers ResponseListener instances through addListener and turns a CallResult into a
 * RegistrationPayload in parseResponse. Every method but addListener takes a Logger2.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.commonservices.ResponseListener;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.rest.RestClientException;
import com.fenvetra.ee.rest.RestException;
import com.fenvetra.ee.util.spi.PropertySource;
import com.fenvetra.ee.rest.controller.request.AgentRegistrationConfig;
import com.fenvetra.ee.rest.controller.request.AgentStatus;
import com.fenvetra.ee.rest.controller.request.ApiRequest;
import com.fenvetra.ee.rest.controller.request.ConfigDataSink;
import com.fenvetra.ee.rest.controller.request.CustomRequest;
import com.fenvetra.ee.rest.controller.request.ExtraRequest;
import com.fenvetra.ee.rest.controller.request.FetchRequest;
import com.fenvetra.ee.rest.controller.request.FileHandler;
import com.fenvetra.ee.rest.controller.request.InstrumentedRequest;
import com.fenvetra.ee.rest.controller.request.MetricDataSink;
import com.fenvetra.ee.rest.controller.request.MetricRegistration;
import com.fenvetra.ee.rest.controller.request.RegistrationPayload;
import com.fenvetra.ee.rest.controller.request.ReregisterTicketHolder;
import com.fenvetra.ee.rest.controller.request.TransactionSnapshotSink;
import com.fenvetra.ee.rest.controller.request.TransientEventSink;
import com.fenvetra.ee.rest.controller.request.UpdateRequest;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.RequestResult;
import com.fenvetra.ee.util.spi.CallResult;
import com.fenvetra.ee.util.spi.SpiNode;
import java.util.List;

/**
 * Creates the requests the agent sends to the controller, each for a base URL or a node of the
 * controller's response, and tells the listeners of the responses.
 */
public interface AppAgentContext {
    /**
     * URL-based counterpart of createNodeRequest; both return ApiRequest, and neither declares
     * RestException.
     */
    ApiRequest createRequest(String baseURL, int timeOut, String user, Logger2 log2);

    /**
     * Like createUnsupportedNodeRequest, this node-based creator declares no checked exception,
     * unlike the other FromNode methods.
     */
    ApiRequest createNodeRequest(SpiNode node, Logger2 log2);

    InstrumentedRequest createInstrumentedRequest(String baseURL, int timeout, String userName, Logger2 logger);

    MetricRegistration createSimpleRequest(String baseURL, int timeOut, String user, Logger2 log2);

    MetricDataSink createTrackedRequest(String baseURL, int timeOut, String user, Logger2 log2);

    FetchRequest createFetchRequest(String baseURL, int timeOut, String user, Logger2 log2);

    TransactionSnapshotSink createSearchRequest(String baseURL, int timeOut, String user, Logger2 log2);

    UpdateRequest createUpdateRequest(String baseURL, int timeOut, String user, Logger2 log2);

    TransientEventSink createDeleteRequest(String baseURL, int timeOut, String user, Logger2 log2);

    /**
     * Unlike the other URL-based creators, it takes no user name; createPingRequestFromNode is its
     * node-based counterpart.
     */
    AgentRegistrationConfig createPingRequest(String baseURL, int timeOut, Logger2 log2);

    /**
     * Returns the same ReregisterTicketHolder type as createPostRequestWithBody and
     * createPostRequestFromNode.
     */
    ReregisterTicketHolder createPostRequest(String baseURL, int timeOut, String user, Logger2 log2);

    /**
     * Same as createPostRequest plus a method string placed between the user and the logger.
     */
    ReregisterTicketHolder createPostRequestWithBody(String baseURL, int timeOut, String user, String method, Logger2 log2);

    InstrumentedRequest createRequestFromNode(SpiNode next, Logger2 log2) throws RestException;

    /**
     * Shares the MetricRegistration return type with createSimpleRequest, yet takes a base URL
     * rather than a node, has no timeout or user, and declares RestException.
     */
    MetricRegistration createRequestFromName(String baseURL, Logger2 log2) throws RestException;

    MetricDataSink createTrackedRequestFromNode(SpiNode next, Logger2 log2) throws RestException;

    FetchRequest createFetchRequestFromNode(SpiNode next, Logger2 log2) throws RestException;

    TransactionSnapshotSink createSearchRequestFromNode(SpiNode next, Logger2 log2) throws RestException;

    UpdateRequest createUpdateRequestFromNode(SpiNode next, Logger2 log2) throws RestException;

    TransientEventSink createDeleteRequestFromNode(SpiNode next, Logger2 log2) throws RestException;

    AgentRegistrationConfig createPingRequestFromNode(SpiNode next, Logger2 log2) throws RestException;

    ReregisterTicketHolder createPostRequestFromNode(SpiNode next, Logger2 log2) throws RestException;

    /**
     * The only creator that takes a list of NameValuePair parameters; it returns a FileHandler.
     */
    FileHandler createRequestWithParams(String baseURL, int timeout, String user, Logger2 log2, List<NameValuePair> params);

    /**
     * The parameter order differs from the other URL-based creators: the logger comes first and
     * the URL second, so arguments cannot be copied over positionally.
     */
    CustomRequest createCustomRequest(Logger2 log2, String baseURL, int timeOut, String user);

    CustomRequest createCustomRequestFromNode(SpiNode next, Logger2 log2) throws RestException;

    /**
     * Registers a ResponseListener; the interface declares no way to remove one.
     */
    void addListener(ResponseListener listener);

    /**
     * The parameter order puts the user name first and the base URL third, the reverse of
     * createRequest.
     */
    AgentStatus createUnsupportedRequest(String username, int timeout, String baseURL, Logger2 log2);

    AgentStatus createUnsupportedNodeRequest(SpiNode node, Logger2 log2);

    /**
     * Takes no user name; the method and body strings come after the base URL and timeout.
     */
    ExtraRequest createRequestWithExtra(String baseURL, int timeout, String method,String body,Logger2 log2);

    /**
     * Declares RestClientException rather than the RestException of the node-based creators.
     */
    RegistrationPayload parseResponse(CallResult result, Logger2 log2) throws RestClientException;

    /** A registration of application diagnostic data with the controller at host:port, for the machine. */
    ConfigDataSink createDiagnosticRequest(String controllerHost, int controllerPort, String machineId, Logger2 log2);

    /** Reads the controller's answer to a diagnostic data registration (the response its request was sent with). */
    ConfigDataSink sendDiagnosticRequest(PropertySource response, Logger2 log2) throws RestException;

    /** Reads the controller's answer to a snapshot upload (a {@link #createSearchRequest} request). */
    TransactionSnapshotSink readSnapshotResponse(RequestResult response, Logger2 log2) throws RestException;
}
