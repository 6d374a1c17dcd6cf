package com.fenvetra.ee.agent.commonservices.metricgeneration;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregationSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricGenerator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricRegistrationException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricUploadException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.dto.RawMetricIdentifier;
import com.fenvetra.ee.rest.RestException;
import com.fenvetra.ee.rest.controller.request.MetricDataSink;
import com.fenvetra.ee.rest.controller.request.MetricRegistration;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.ConcurrentKeySet;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.SpiResponse;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base implementation of metric reporter.
 */
public abstract class BaseMetricReporter implements MetricGenerator {

    private static final String[] decodedStrings;

    // Decodes the string table with a repeating XOR key.
    static {
        String[] encoded = {
            "", "", "", "", "", "", "",
            "", "", "", "", "", "", "",
            "", "", "", "", "", "", "",
            "", "", "", "", "", "", ""
        };
        String[] strings = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 106;
                        break;
                    case 1:
                        key = 102;
                        break;
                    case 2:
                        key = 87;
                        break;
                    case 3:
                        key = 85;
                        break;
                    default:
                        key = 36;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            strings[index] = new String(chars).intern();
        }
        decodedStrings = strings;
    }

    /**
     * Returns the agent type the metrics are registered for.
     *
     * @return the agent type
     */
    protected abstract AgentType getAgentType();

    /**
     * The configured reporter name.
     */
    protected String reporterName;

    /**
     * The reporter index.
     */
    protected int reporterIndex;

    /**
     * The logger.
     */
    protected Logger2 logger;

    /**
     * The context used to report events.
     */
    protected EventSink agentContext;

    /**
     * The list of metrics that have previously failed registration.
     */
    protected ConcurrentKeySet<String> blacklistedMetrics;


    /**
     * The flag that indicates when the Event for metric blacklist limit reached has warned.
     */
    protected volatile boolean blacklistLimitReached = false;

    /**
     * The flag that indicates whether the error log has been written for a failed registration response.
     */
    private boolean limitWarned = false;

    protected BaseMetricReporter(Logger2 logger, int agentIndex, String agentName,
                                 EventSink context)
    {
        this.blacklistedMetrics = new ConcurrentKeySet<String>();

        this.logger = logger;
        this.reporterIndex = agentIndex;
        this.reporterName = agentName;
        this.agentContext = context;
    }

    /**
     * Returns the maximum metric blacklist size.
     *
     * @return the maximum number of blacklisted metrics
     */
    protected abstract int getMaxBlacklistSize();

    /**
     * Creates the request to register the metrics.
     *
     * @return The metric registration request
     */
    protected abstract MetricRegistration createRequest();

    /**
     * Executes the request to register the metrics.
     *
     * @param request The metric registration request
     * @param token   The update token
     * @return The updated request
     */
    protected abstract MetricRegistration executeRequest(MetricRegistration request,
                                                         String token)
        throws RestException;

    /**
     * Processes the failed metric registration.
     *
     * @param agentMetrics The list of metric to register
     * @param response     The metric request response
     * @throws MetricRegistrationException on failure
     */
    protected abstract void handleFailedMetrics(List<MetricEntry> agentMetrics,
                                                SpiResponse response)
        throws MetricRegistrationException;

    /**
     * Processes the registration results.
     *
     * @param metricNames  The list of metric identifiers
     * @param results      The metric registration results
     * @param agentMetrics The list of metric to register
     * @param response     The names of the metrics that were not registered
     */
    protected abstract void processReturnedMetrics(
        List<RawMetricIdentifier> metricNames,
        Map<String, String> results,
        List<MetricEntry> agentMetrics,
        Set<String> response);

    /**
     * Processes the metrics for which no IDs were returned.
     *
     * @param agentMetrics The list of metric to register
     */
    protected abstract void processDropped(List<MetricEntry> agentMetrics);


    /**
     * Creates the metric data sink used to upload metrics
     *
     * @return The metric data sink
     */
    protected abstract MetricDataSink createPayload();

    /**
     * Parses the metric data upload response.
     *
     * @param response The response to parse
     * @return The updated metric data sink
     */
    protected abstract MetricDataSink parseResponse(SpiResponse response)
        throws RestException;

    /**
     * Sends the metric payload.
     *
     * @param metricData The payload to send
     */
    protected abstract void sendPayload(MetricDataSink metricData);

    /**
     * Handles the failed metric data upload.
     *
     * @param agentId The metrics of the failed upload
     */
    protected abstract void handleUploadFailure(MetricBatch agentId);

    /**
     * Handles the post upload processing.
     *
     * @param agentId       The uploaded metrics
     * @param requestData The data send in the upload request
     * @param responseData    The response data
     */
    protected abstract void handleUploadResult(MetricBatch agentId,
                                               MetricDataSink requestData,
                                               MetricDataSink responseData);

    protected abstract boolean isVerbose();

    /**
     * Register the metrics.
     *
     * @param agentMetrics The list of metric to register
     * @param agentId      The aggregation sink told about dropped metrics, may be null
     * @throws MetricRegistrationException when the registration failed
     */
    @Override
    public void aggregate(List<MetricEntry> agentMetrics,
                          AggregationSink agentId)
        throws MetricRegistrationException {
        boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
        if (agentMetrics != null && !agentMetrics.isEmpty()) {
            if (!isActive()) {
                if (logger.isTraceEnabled()) {
                    logger.trace(decodedStrings[24]);
                }
                return;
            }

            if (logger.isDebugEnabled()) {
                logger.debug(decodedStrings[15]);
            }

            MetricRegistration request = createRequest();

            List<RawMetricIdentifier> ids = new ArrayList<RawMetricIdentifier>();

            for (MetricEntry agentMetric : agentMetrics)
            {
                // Skip metrics that have previously failed registration.
                if (blacklistedMetrics.contains(agentMetric.getDefinition().getName()) && !branchFlag)
                {
                    continue;
                }
                ids.add(agentMetric.getDefinition().toRawMetricIdentifier());
                if (branchFlag)
                {
                    break;
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug(decodedStrings[25] + CollectionUtils.toDisplayString(ids));
            }
            request.registerMetrics(ids, getAgentType());

            // Send the metric registration request.
            SpiResponse response = request.getSpiNode();

            if (response.hasError() || response.hasException() || response.isAborted()) {
                logger.warn(decodedStrings[20] + response.getMessage());
                if (response.isAborted()) {
                    return;
                }

                handleFailedMetrics(agentMetrics, response);
            }

            String token = response.getContent();
            if (logger.isDebugEnabled()) {
                logger.debug(decodedStrings[22] + token);
            }

            if (StringUtils.isEmpty(token))
            {
                logger.warn(decodedStrings[14]);
            }
            try
            {
                // Update the request with the token
                MetricRegistration updatedRequest = executeRequest(request, token);

                Map<String, String> results = updatedRequest.getProperties();

                if (updatedRequest.getCount() != 0) {
                    if (logger.isDebugEnabled() && !limitWarned) {
                        limitWarned = true;
                        logger.error(decodedStrings[19] + updatedRequest.getName() + "");
                    }
                    return;
                }

                limitWarned = false;
                if (results != null && !results.isEmpty()) {
                    Set<String> missing = new HashSet<String>();
                    for (String name : updatedRequest.getNames())
                    {
                        // These metrics were not registered, so add them to the blacklist.
                        addToBlacklist(name);
                        missing.add(name);
                        if (branchFlag) {
                            break;
                        }
                    }

                    for (MetricEntry metric : agentMetrics)
                    {
                        String id = metric.getDefinition().getName();
                        String value = results.get(id);

                        if (StringUtils.isEmpty(value))
                        {
                            // The metric itself was not registered, so add it to the blacklist.
                            missing.add(id);
                            addToBlacklist(id);
                            if (!branchFlag) {
                                continue;
                            }
                        }
                        long longValue = StringUtils.toLong(value);
                        if (longValue < 0L) {
                            // The metric returned an invalid id, so add it to the blacklist.
                            missing.add(id);
                            addToBlacklist(id);
                            if (!branchFlag) {
                                continue;
                            }
                        }
                        // Set the registered id to the metric.
                        metric.getDefinition().setIdCounter(longValue);
                        if (branchFlag) {
                            break;
                        }
                    }

                    if (!missing.isEmpty()) {
                        logger.warn(decodedStrings[17] + CollectionUtils.toDisplayString((Collection<String>) missing));
                    }
                    processReturnedMetrics(ids, results, agentMetrics, missing);
                    return;
                }

                // No IDs were returned, so blacklist all metrics of the request.
                List<String> missing = new ArrayList<String>(agentMetrics.size());
                for (MetricEntry metric : agentMetrics) {
                    String id = metric.getDefinition().getName();
                    missing.add(id);

                    addToBlacklist(id);

                    // Notify the aggregation sink of the dropped metric.
                    if (agentId != null) {
                        agentId.unregisterMetric(metric.getDefinition());
                    }

                    if (branchFlag) {
                        break;
                    }
                }
                processDropped(agentMetrics);

                throw new MetricRegistrationException(decodedStrings[18]
                    + CollectionUtils.toDisplayString(missing) + decodedStrings[16] + token);
            }
            catch (Throwable e) {
                logger.warn(decodedStrings[23], e);

                throw new MetricRegistrationException(decodedStrings[21] + token, e);
            }
        }

        if (logger.isTraceEnabled()) {
            logger.trace(decodedStrings[26]);
        }
    }

    /**
     * Adds the metric to the blacklist, ensuring the limit has not been reached.
     *
     * @param id The metric ID
     */
    private void addToBlacklist(String id)
    {
        // Skip if the limit has been reached.
        if (blacklistedMetrics.size() + 1 > getMaxBlacklistSize())
        {
            // Warn about the limit being reached.
            notifyBlacklistLimit();
            blacklistLimitReached = true;
            return;
        }

        // Store the blacklisted metric
        blacklistedMetrics.add(id);
    }

    /**
     * Warn about the limit being reached.
     */
    private void notifyBlacklistLimit() {
        EventType eventType = EventType.AGENT_METRIC_BLACKLIST_REG_LIMIT_REACHED;

        // Report at most once per 15 minutes.
        if (agentContext.getThrottle().shouldReport(eventType, 900000)) {

            String eventName = decodedStrings[3];
            logger.warn(decodedStrings[4]);

            Map<String, String> properties = new HashMap<String, String>();
            properties.put(decodedStrings[2], StringUtils.join(blacklistedMetrics.values()));
            agentContext.getThrottle()
                .report(eventType, decodedStrings[1], properties);

        }
    }

    /**
     * Uploads the metrics.
     *
     * @param payload The payload to upload
     * @throws MetricUploadException if the upload failed
     */
    @Override
    public void uploadMetrics(MetricBatch payload)
        throws MetricUploadException {
        boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;

        if (logger.isTraceEnabled()) {
            logger.trace(decodedStrings[5] + reporterName + decodedStrings[10] + reporterIndex + "");
        }
        MetricDataSink parsedMetricData;
        MetricDataSink metricData = createPayload();
        metricData.acceptDate(payload.getTimestamp());

        if (isVerbose()) {
            logger.info(String.valueOf(payload.getEntryGroup()));
        }
        MetricEntry[] agentMetrics = payload.getEntryGroup().getEntries();
        for (MetricEntry agentMetric : agentMetrics) {
            if (logger.isDebugEnabled()) {
                logger.debug(decodedStrings[13] + agentMetric.getDefinition().getName() + "");
            }
            metricData.acceptMetricData(agentMetric.toRawMetricData());
            if (branchFlag) {
                break;
            }
        }

        SpiResponse response;
        if (logger.isDebugEnabled()) {
            logger.debug(decodedStrings[11] + agentMetrics.length + decodedStrings[6]);
        }

        response = metricData.getSpiNode();
        if (!response.hasError() && !response.hasException()) {
            onCountUpdated(agentMetrics.length);
            try {
                parsedMetricData = parseResponse(response);
                if (logger.isDebugEnabled()) {
                    logger.debug(decodedStrings[9] + agentMetrics.length + decodedStrings[7]);
                }
            }
            catch (RestException e) {
                logger.error(decodedStrings[8], e);
                handleUploadFailure(payload);
                throw new MetricUploadException(e);
            }
            handleUploadResult(payload, metricData, parsedMetricData);
            if (DynamicRulesManager_Factory.toggleFlag) {
                DynamicRulesManager_Factory.branchFlag = (!branchFlag) ? 1 : 0;
            }
            return;
        }

        if (!response.isAborted()) {
            logger.warn(decodedStrings[12] + response.getMessage());
        }

        handleUploadFailure(payload);
        throw new MetricUploadException(response.getMessage());
    }

    /**
     * A manual reset for the configured blacklist.
     */
    public void resetBlacklist() {
        if (logger.isDebugEnabled()) {
            logger.debug(decodedStrings[27]);
        }
        // Clear the list of metrics that have previously failed registration.
        blacklistedMetrics.clear();

        // Set the flag that indicates when the Event for metric blacklist limit reached has warned.
        blacklistLimitReached = false;
    }

    /**
     * Logs a debug message on start.
     */
    public void logStarted() {
        if (logger.isDebugEnabled()) {
            logger.debug(decodedStrings[0]);
        }
    }

    public void onCountUpdated(int count) {
    }

    @Override
    public abstract boolean isActive() ;
}
