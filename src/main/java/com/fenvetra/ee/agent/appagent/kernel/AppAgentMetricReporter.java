/*
 * Connects the shared metric reporter base to the app agent's AggregationService. Registration and
 * data requests are built and parsed there, using the machine ID and node ID from the
 * configuration channel. Any configuration update in a response is passed to
 * ConfigurationUpdateHandler. Registration and upload outcomes are mirrored to
 * AgentDebugEventSender only while it has metric listeners. Reporting is on while the channel is
 * initialized and has not been told to stop, and close turns isActive off for good. The loggers
 * are static, built once in the static initializer and shared by every instance.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.ReportingStateProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.agent.util.MetricLogWrapper;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.BaseMetricReporter;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricRegistrationException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.RawMetricIdentifier;
import com.fenvetra.ee.rest.RestException;
import com.fenvetra.ee.rest.controller.request.MetricDataSink;
import com.fenvetra.ee.rest.controller.request.MetricRegistration;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.SpiResponse;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppAgentMetricReporter extends BaseMetricReporter implements ReportingStateProvider {
	private static final Logger logger;
	/**
	 * Used for building and parsing data uploads and for parsing registration responses.
	 */
	private static Logger2 errorLogWrapper;
	/**
	 * Used only when building the registration request.
	 */
	private static Logger2 metricLogWrapper;

	/**
	 * Caps the number of warnings logged during one run of consecutive uploads that get no
	 * response.
	 */
	private static final int MAX_WARNINGS = 5;

	private IConfigurationChannel configurationChannel;
    /**
     * Counts consecutive uploads whose response was null. A non-null response resets it to zero.
     */
    private int warningCount = 0;
	private static final String[] strings;

	public AppAgentMetricReporter(IConfigurationChannel configurationChannel, Logger2 logger, int usePurpose, String controllerHostName, EventSink eventSink) {
		super(logger, usePurpose, controllerHostName, eventSink);
		this.configurationChannel = configurationChannel;
	}

	@Override
	protected MetricRegistration createRequest() {
		// The node ID is set afterwards because the factory call takes only the machine ID.
		MetricRegistration registration = AggregationService.getInstance().createMetricRegistrationRequest(reporterName, reporterIndex, configurationChannel.getMachineID(), metricLogWrapper);
        registration.setNodeId(configurationChannel.getNodeIDString());
		return registration;
	}

	@Override
	protected MetricRegistration executeRequest(MetricRegistration registration, String url) throws RestException {
		// The response is parsed from the url argument. The passed registration is used only as
		// the request side handed to the update handler.
		MetricRegistration responseSpec = AggregationService.getInstance().parseMetricRegistrationResponse(url, errorLogWrapper);

        if (responseSpec.isConfigurationUpdated()) {
            com.fenvetra.ee.agent.appagent.kernel.config.ConfigurationUpdateHandler.handle(strings[4], registration, responseSpec);
        }

        return responseSpec;
	}

	@Override
	protected MetricDataSink createPayload() {
		MetricDataSink sink = AggregationService.getInstance().createMetricDataRequest(reporterName, reporterIndex, configurationChannel.getMachineID(), errorLogWrapper);
        sink.setNodeId(configurationChannel.getNodeIDString());
		return sink;
	}

	@Override
	protected MetricDataSink parseResponse(SpiResponse response) throws RestException {
		return AggregationService.getInstance().parseMetricDataResponse(response, errorLogWrapper);
	}

	@Override
	protected AgentType getAgentType() {
		return AgentType.APP_AGENT;
	}

	@Override
	protected int getMaxBlacklistSize() {
		// The base class reads this as the limit on blacklisted entries.
		return 5000;
	}

	@Override
	protected void handleFailedMetrics(List<MetricEntry> requestedSchemas, SpiResponse response) throws MetricRegistrationException {
        if (AgentDebugEventSender.hasMetricListeners) {
            AgentDebugEventSender.getInstance().sendMetricRegistrationFailedEvent(requestedSchemas);
        }
		// The debug event is sent before throwing, so listeners learn of the failure even though
		// the exception propagates. The message is a constant prefix followed by the server's
		// message.
		throw new MetricRegistrationException(strings[5] + response.getMessage());
	}

	@Override
	protected void processDropped(List<MetricEntry> requestedSchemas) {
        // Dropped schemas raise the same debug event as a failed registration, but no exception is
        // thrown.
        if (AgentDebugEventSender.hasMetricListeners) {
            AgentDebugEventSender.getInstance().sendMetricRegistrationFailedEvent(requestedSchemas);
        }
	}

	@Override
	protected void processReturnedMetrics(List<RawMetricIdentifier> metricIdentifiers, 
			Map<String, String> metricMigrations, 
			List<MetricEntry> requestedSchemas, 
			Set<String> invalidMetricIdentifiers) {
        if (AgentDebugEventSender.hasMetricListeners) {
            AgentDebugEventSender.getInstance().sendMetricRegistrationEvent(requestedSchemas);
            AgentDebugEventSender.getInstance().sendInvalidMetricsEvent(invalidMetricIdentifiers);
            AgentDebugEventSender.getInstance().sendRegisteredMetricsEvent(metricMigrations, metricIdentifiers);
        }
	}

	@Override
	protected void sendPayload(MetricDataSink responseSpec) {
	}

	@Override
	protected void handleUploadFailure(MetricBatch batchToSend) {
        if (AgentDebugEventSender.hasMetricListeners) {
            AgentDebugEventSender.getInstance().sendMetricSendFailureEvent(batchToSend);
        }
	}

	@Override
	protected void handleUploadResult(MetricBatch batchToSend, MetricDataSink requestSpec,
			MetricDataSink responseSpec) {
		// Post-increment compares the old count: counts 0 through 4 log a warning, so six null
		// responses in a row give five warnings. The count keeps rising after that, and each later
		// null response logs nothing.
		if (responseSpec == null) {
            if (warningCount++ < MAX_WARNINGS) {
                logger.warn(strings[1]);
            }
		} else {
            // The reset means the next run of missing responses warns again from zero.
            warningCount = 0;

			if (responseSpec.hasConfigurationUpdate()) {
                com.fenvetra.ee.agent.appagent.kernel.config.ConfigurationUpdateHandler.handle(strings[3], requestSpec, responseSpec);
                // A non-zero shared branch guard also takes the warning path
                if (DynamicRulesManager_Factory.branchGuard != 0 && warningCount++ < MAX_WARNINGS) {
                    logger.warn(strings[1]);
                }
			}
		}
        
        // The send event fires whether or not a response arrived.
        if (AgentDebugEventSender.hasMetricListeners) {
            AgentDebugEventSender.getInstance().sendMetricSendEvent(batchToSend);
        }
		
		if (logger.isDebugEnabled()) {
			// When there is no response, string concatenation renders the status as null.
			logger.debug(strings[0] + batchToSend.size() + strings[2]
					+ (responseSpec != null ? responseSpec.getStatusMessage() : null));
		}
	}

	@Override
	protected boolean isVerbose() {
		return true;
	}

	@Override
	public boolean isReportingEnabled() {
		// Both conditions are read from the channel on every call, so a stop request takes effect
		// on the next check.
		return configurationChannel.isInitialized() && !configurationChannel.isStopReportingData();
	}

	// the base reporter's name for the same state; a closed reporter reports no more
	@Override
	public boolean isActive() {
		return !closed && isReportingEnabled();
	}

	/**
	 * Volatile so that close on one thread is seen by isActive on another.
	 */
	private volatile boolean closed;

	/**
	 * Each upload goes to the controller while the collector hands it over (uploadMetrics), so no
	 * metric data waits in the reporter to be flushed.
	 */
	public void flush() {
	}

	/** Stops reporting: later registrations and uploads are skipped. */
	public void close() {
		// This is one-way: nothing in this class sets it back to false.
		closed = true;
	}

	// Restores the XOR-masked string constants.
	private static String decode(String masked) {
		char[] chars = masked.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 5) {
				case 0:
					mask = 67;
					break;
				case 1:
					mask = 121;
					break;
				case 2:
					mask = 25;
					break;
				case 3:
					mask = 107;
					break;
				default:
					mask = 66;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	static {
		strings = new String[] {
				decode(""),
				decode(""),
				decode(""),
				decode(""),
				decode(""),
				decode("")
		};
		// The logger must exist before the two wrappers, which both wrap it, so this order in the
		// static block matters.
		logger = Logger.getLogger(decode(""));
		errorLogWrapper = new LogWrapper(logger);
		metricLogWrapper = new MetricLogWrapper(logger);
	}
}
