package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.commonservices.ResponseListener;
import com.fenvetra.ee.rest.RestException;
import com.fenvetra.ee.rest.controller.request.MetricDataSink;
import com.fenvetra.ee.rest.controller.request.MetricDataSinkImpl;
import com.fenvetra.ee.rest.controller.request.MetricRegistration;
import com.fenvetra.ee.rest.controller.request.TopSummarySink;
import com.fenvetra.ee.rest.controller.request.TopSummarySinkImpl;
import com.fenvetra.ee.rest.controller.request.TransientEventSink;
import com.fenvetra.ee.rest.controller.request.TransientEventSinkImpl;
import com.fenvetra.ee.events.ResponsePiggyBackObject;
import com.fenvetra.ee.util.spi.RestResponse;
import com.fenvetra.ee.util.httpclient.HttpResponse;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.SpiResponse;

import appdynamics.pb.AppAgentMetricData$MetricDataResponse;
import appdynamics.pb.AppAgentTopSummaryStats$TopSummaryStatsResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * The kernel's controller requests under the names the metric and transient event reporters use:
 * each member hands on to the request factory the {@link ImplementationRegistry} holds.
 */
public final class AggregationService {

    private static final AggregationService instance = new AggregationService();

    private AggregationService() {
    }

    public static AggregationService getInstance() {
        return instance;
    }

    private static AppAgentContext factory() {
        return ImplementationRegistry.getImplementation();
    }

    public MetricRegistration createMetricRegistrationRequest(String controllerHost, int controllerPort, String machineId, Logger2 logger) {
        return factory().createSimpleRequest(controllerHost, controllerPort, machineId, logger);
    }

    public MetricRegistration parseMetricRegistrationResponse(String url, Logger2 logger) throws RestException {
        return factory().createRequestFromName(url, logger);
    }

    public MetricDataSink createMetricDataRequest(String controllerHost, int controllerPort, String machineId, Logger2 logger) {
        return factory().createTrackedRequest(controllerHost, controllerPort, machineId, logger);
    }

    /**
     * Reads the controller's answer to a metric upload: the protobuf answer the response carries
     * (as the factory reads a snapshot upload's answer); null when the response carries none.
     */
    public MetricDataSink parseMetricDataResponse(SpiResponse response, Logger2 logger) throws RestException {
        if (!(response instanceof HttpResponse)) {
            return null;
        }
        HttpResponse httpResponse = (HttpResponse) response;
        try {
            AppAgentMetricData$MetricDataResponse answer = httpResponse.getBytes() != null
                    ? AppAgentMetricData$MetricDataResponse.parseFrom(httpResponse.getBytes())
                    : AppAgentMetricData$MetricDataResponse.parseFrom(httpResponse.getInputStream());
            return new MetricDataSinkImpl(answer, logger);
        } catch (IOException e) {
            throw new RestException(e);
        }
    }

    /** The request carrying the transactions' top summary statistics to the controller. */
    public TopSummarySink createSink(Logger2 logger, String controllerHost, int controllerPort, String machineId) {
        return new TopSummarySinkImpl(logger, controllerHost, controllerPort, machineId);
    }

    /**
     * Reads the controller's answer to a top summary upload from the response the upload got; null when
     * the response carries none.
     */
    public TopSummarySink dispatch(com.fenvetra.ee.util.spi.ResponseStatus response, Logger2 logger) throws RestException {
        if (!(response instanceof HttpResponse)) {
            return null;
        }
        HttpResponse httpResponse = (HttpResponse) response;
        try {
            AppAgentTopSummaryStats$TopSummaryStatsResponse answer = httpResponse.getBytes() != null
                    ? AppAgentTopSummaryStats$TopSummaryStatsResponse.parseFrom(httpResponse.getBytes())
                    : AppAgentTopSummaryStats$TopSummaryStatsResponse.parseFrom(httpResponse.getInputStream());
            return new TopSummarySinkImpl(answer, logger);
        } catch (IOException e) {
            throw new RestException(e);
        }
    }

    public TransientEventSink createTransientEventRequest(String controllerHost, int controllerPort, String machineId, Logger2 logger) {
        return factory().createDeleteRequest(controllerHost, controllerPort, machineId, logger);
    }

    /**
     * Reads the controller's answer to a transient event request: the serialized object it hands back
     * (the transient operation sessions to run, the configuration-changed flag), with the status of
     * the answer. An answer without content carries no operations.
     */
    public TransientEventSink parseTransientEventResponse(RestResponse response, Logger2 logger) throws RestException {
        ResponsePiggyBackObject answer = null;
        if (response instanceof HttpResponse) {
            HttpResponse httpResponse = (HttpResponse) response;
            InputStream in = httpResponse.getBytes() != null
                    ? new java.io.ByteArrayInputStream(httpResponse.getBytes()) : httpResponse.getInputStream();
            if (in != null && !response.isError()) {
                try {
                    ObjectInputStream objects = new ObjectInputStream(in);
                    try {
                        answer = (ResponsePiggyBackObject) objects.readObject();
                    } finally {
                        objects.close();
                    }
                } catch (IOException e) {
                    throw new RestException(e);
                } catch (ClassNotFoundException e) {
                    throw new RestException(e);
                } catch (ClassCastException e) {
                    throw new RestException(e);
                }
            }
        }
        return new TransientEventSinkImpl(answer, !response.isError(), response.getErrorMessage(), logger);
    }

    public void addListener(ResponseListener listener) {
        factory().addListener(listener);
    }
}
