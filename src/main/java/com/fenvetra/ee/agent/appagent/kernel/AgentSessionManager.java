/*
 * Builds one handler per transient session type (JMX, business transaction discovery, live mode,
 * metric stream, logs), stores them in a map keyed by SESSION_TYPE, and gives that map to an
 * AppAgentTransientEventReporter that acts as the dispatcher. The constructor registers the
 * instance with the shared AggregationService as a ResponseListener. When a response's piggyback
 * object carries transient operation sessions, onResponse forwards them to the dispatcher. Other
 * code looks handlers up by type through getSessionHandler or getTransientSession. Poll and retry
 * intervals are held here in volatile fields that any thread may read or set.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.LogTailService;
import com.fenvetra.ee.agent.appagent.services.MetricStreamService;
import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxOperationHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.LiveModeRecorder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransientBTDiscoveryService;
import com.fenvetra.ee.agent.commonservices.ResponseListener;
import com.fenvetra.ee.agent.commonservices.SessionDispatcher;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants.SESSION_TYPE;
import com.fenvetra.ee.events.ResponsePiggyBackObject;
import com.fenvetra.ee.util.spi.ConfigProvider;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AgentSessionManager implements ResponseListener {

	private static final Logger logger;
	/**
	 * Defaults to 200 and is volatile, so a value written through setPollInterval is seen by
	 * threads that later call getPollInterval; retryInterval below works the same way.
	 */
	private volatile int pollInterval = 200;
	private volatile int retryInterval = 200;
	private final JmxOperationHandler jmxService;
	private final IConfigurationChannel configurationChannel;
	private final SessionDispatcher sessionDispatcher;
	private final ConfigProvider configProvider;
	private final LogTailService logsService;
	private final TransientBTDiscoveryService btDiscoveryService;
	private final MetricStreamService metricStreamService;
	private final LiveModeRecorder liveModeService;

	/**
	 * Filled by initSessionHandlers during construction with five entries. It is not final, but it
	 * is never null once the constructor has returned.
	 */
	private Map<SESSION_TYPE, TransientSession> sessionHandlers;

	// logger name, decoded when the class is loaded
	static {
		char[] chars = "".toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			// The XOR key cycles through five values by character position, so index 7 uses the
			// same key as index 2.
			switch (index % 5) {
				case 0: key = 4; break;
				case 1: key = 101; break;
				case 2: key = 108; break;
				case 3: key = 88; break;
				default: key = 31; break;
			}
			chars[index] ^= key;
		}
		logger = Logger.getLogger(new String(chars).intern());
	}

	@Inject
	public AgentSessionManager(ConfigurationApi config, AppMetricService appAgent, JmxOperationHandler jmxService, IConfigurationChannel configurationChannel, TransientBTDiscoveryService btDiscoveryService) {
		this.configProvider = config.getPrimary();
		this.configurationChannel = configurationChannel;
		this.jmxService = jmxService;
		this.btDiscoveryService = btDiscoveryService;
		// Built here from the monitor configuration rather than injected, like the metric stream
		// and log services below. All three must exist before initSessionHandlers puts them into
		// the map.
		this.liveModeService = new LiveModeRecorder(config.getMonitor());

		this.metricStreamService = new MetricStreamService(this.configurationChannel.getSkewHandler(), this.configProvider, appAgent.getMetricsAggregator().getAggregationStore());

		this.logsService = new LogTailService(configProvider);
		// Must come after the service assignments above, or null handlers would be stored. It must
		// also come before the dispatcher is created, because the dispatcher is given the filled
		// map.
		initSessionHandlers();
		LogWrapper reporterLogger = new LogWrapper(logger);
		sessionDispatcher = new AppAgentTransientEventReporter(reporterLogger, this.configurationChannel.getSkewHandler(), sessionHandlers, this.configurationChannel, config.getMonitor() );
		// Done last, after sessionDispatcher is assigned, because onResponse dereferences it.
		AggregationService.getInstance().addListener(this);
	}

	/** The business transaction discovery session, as the entry point interceptors read its configs. */
	public com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentConfigHolder getConfigHolder() {
		return btDiscoveryService;
	}

	/** The session handler of the given type, null when there is none. */
	public TransientSession getTransientSession(SESSION_TYPE type) {
		// Unlike getSessionHandler, this checks the map for null first. For a type with no entry,
		// both methods return null.
		return sessionHandlers == null ? null : sessionHandlers.get(type);
	}

	private void initSessionHandlers() {
		if(null==sessionHandlers) {
			sessionHandlers = new HashMap<SESSION_TYPE, TransientSession>(1);
		}
		SessionHandlerRegistry.registerJmxHandler(sessionHandlers, jmxService);
		
		// put replaces any earlier handler under the same key, so the map holds one handler per
		// type; calling this method again would overwrite all five entries.
		sessionHandlers.put(SESSION_TYPE.BT_DISCOVERY, btDiscoveryService);
		SessionHandlerRegistry.registerLiveModeHandler(sessionHandlers, liveModeService);
		sessionHandlers.put(SESSION_TYPE.METRIC_STREAM, metricStreamService);
		sessionHandlers.put(SESSION_TYPE.LOGS, logsService);
	}

	@Override
	public void onResponse(ResponsePiggyBackObject responseObject) {
		List sessions = responseObject.getTransientOperationSessions();
		// Null or empty session lists are dropped here, so the dispatcher only receives a list
		// with at least one element.
		if(null!=sessions && sessions.size()>0) {
			sessionDispatcher.dispatch(sessions);	
		}
	}

	public TransientBTDiscoveryService getBtDiscoveryService() {
		// The BT_DISCOVERY entry is the injected btDiscoveryService, so the cast holds for the map
		// built in the constructor. The method returns null if the entry is absent.
		return (TransientBTDiscoveryService) getSessionHandler(SESSION_TYPE.BT_DISCOVERY);
	}

	// use this guy to get session handlers from anywhere...
	public TransientSession getSessionHandler(SESSION_TYPE type) {
		return sessionHandlers.get(type);
	}

	public int getPollInterval() {
		return pollInterval;		
	}

	/**
	 * No range check: zero or negative values are stored as given.
	 */
	public void setPollInterval(int pollIntervalInMs) {
		this.pollInterval=pollIntervalInMs;
	}

	public int getRetryInterval() {
		return retryInterval;
	}

	public void setRetryInterval(int retryIntervalInMs) {
		this.retryInterval=retryIntervalInMs;
	}

}
