/*
 * Polls the controller for transient operations and uploads transient event results for the app
 * agent. Both paths build a request from the channel's controller host, port and machine ID. They
 * stamp it with the current time corrected by the time-offset snapshot, attach the node ID and
 * send it. The reply is parsed through AggregationService, and any configuration update goes to
 * ConfigurationUpdateHandler. Controller errors and RestException while parsing are logged and
 * become empty lists rather than exceptions. sendTransientEvents returns an empty list whenever it
 * returns normally, so only fetchTransientOperations yields operations.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.rest.RestException;
import com.fenvetra.ee.rest.controller.request.TransientEventSink;
import com.fenvetra.ee.agent.commonservices.AbstractTransientEventReporter;
import com.fenvetra.ee.agent.commonservices.ClockSnapshot;
import com.fenvetra.ee.agent.commonservices.TimeOffsetSource;
import com.fenvetra.ee.agent.commonservices.TransientEventReporter;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.TimeUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.RestResponse;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.List;
import java.util.Map;

public class AppAgentTransientEventReporter extends AbstractTransientEventReporter implements TransientEventReporter {

	/**
	 * Set once in the constructor. It supplies the controller address and the machine and node
	 * identity for every request.
	 */
	private IConfigurationChannel configurationChannel;
	private static final String[] strings;

	protected AppAgentTransientEventReporter(Logger2 logger, TimeOffsetSource timeOffsetSource,
                                             Map<TransientOperationConstants.SESSION_TYPE, TransientSession> sessions, IConfigurationChannel configurationChannel, TaskScheduler t) {
		super(logger, timeOffsetSource, sessions, t);
        this.configurationChannel = configurationChannel;
	}

	@Override
	protected List<TransientOperationRequest> fetchTransientOperations(Logger2 logger) throws Exception {
		// Shared branch guard; a non-zero value takes the alternate paths below
		int flowGuard = DynamicRulesManager_Factory.flowGuard;
		// Before initialization no request is built or sent at all.
		if (!configurationChannel.isInitialized()) {
			return CollectionUtil.emptyList();
		}

		TransientEventSink transientEventSink = AggregationService.getInstance().createTransientEventRequest(
				configurationChannel.getControllerHost(),
				configurationChannel.getControllerPort(),
				configurationChannel.getMachineID(), logger);

        // Worked example with a clock reading of 1000 and an offset of 200, with the guard at
        // zero: forward gives 1200, backward gives 800, and not adjusted leaves 1000.
        ClockSnapshot timeOffset = timeOffsetSource.getSnapshot();
        long ts = Clock.currentTimeMillis();
        if (timeOffset.adjusted) {
            if (timeOffset.forward) {
                ts = ts + timeOffset.offset;
                if (flowGuard != 0) {
                    ts = ts - timeOffset.offset;
                }
            } else {
                ts = ts - timeOffset.offset;
            }
        }
		
		transientEventSink.acceptDate(TimeUtils.toTimestamp(ts));
        // The request carries the numeric node ID converted to a string.
        transientEventSink.setNodeId(String.valueOf(configurationChannel.getNodeID()));

		RestResponse response = transientEventSink.send();
		
		// On an error response, nothing is parsed: the warning is logged unless the response
		// suppresses it, and an empty list is returned.
		if (response.isError()) {
            if (!response.isWarningSuppressed()) {
                logger.warn(strings[6] + response.getErrorMessage());
            }
			return CollectionUtil.emptyList();
		}

		try {
			TransientEventSink result = AggregationService.getInstance().parseTransientEventResponse(response, logger);

            // The update is handled before the success check, so it is applied even when the
            // controller reports failure.
            if (result.hasConfigurationUpdate()) {
                com.fenvetra.ee.agent.appagent.kernel.config.ConfigurationUpdateHandler.handle(strings[1], transientEventSink, result);
            }

			if (!result.isSuccess()) {
				logger.warn(strings[2] + result.getStatusMessage());
				if (flowGuard == 0) {
					return CollectionUtil.emptyList();
				}
			}
			// A null or empty operations list falls through to the trace message and an empty
			// result.
			if (result.getOperations() != null && result.getOperations().size() > 0) {
				if (logger.isTraceEnabled()) {
					logger.trace(strings[5] + result.getOperations().size() + strings[0]);
				}
				
				return CollectionUtils.copyOf(result.getOperations());
			}
			if (logger.isTraceEnabled()) {
				logger.trace(strings[4]);
			}
		} catch (RestException e) {
			logger.warn(strings[3], e);
		}
		
		return CollectionUtil.emptyList();
	}

	@Override
	protected List<TransientOperationRequest> sendTransientEvents(List<TransientEventData> transientEvents, Logger2 logger) throws Exception {
		// Shared branch guard; a non-zero value takes the alternate paths below
		int flowGuard = DynamicRulesManager_Factory.flowGuard;
		// Precondition: getData must return an ITransientOperationResult array or null, otherwise
		// the cast throws ClassCastException. With the guard at zero, each result of each event is
		// logged, and an event with no data logs a single fixed message.
		if (logger.isDebugEnabled()) {
			for (TransientEventData transientEvent : transientEvents) {
				ITransientOperationResult[] data = (ITransientOperationResult[]) transientEvent.getData();
				if (null != data) {
					for (ITransientOperationResult event : data) {
						logger.debug(strings[9] + event + "");
						if (flowGuard != 0) {
							break;
						}
					}
					if (flowGuard == 0) {
						continue;
					}
				}
				logger.debug(strings[7]);
				if (flowGuard != 0) {
					break;
				}
			}
		}
		
		TransientEventSink transientEventSink = AggregationService.getInstance().createTransientEventRequest(
				configurationChannel.getControllerHost(),
				configurationChannel.getControllerPort(),
				configurationChannel.getMachineID(), logger);

        // Uses the same offset correction as fetchTransientOperations, so the request and its
        // events share one corrected timestamp.
        ClockSnapshot timeOffset = timeOffsetSource.getSnapshot();
        long ts = Clock.currentTimeMillis();
        if (timeOffset.adjusted) {
            if (timeOffset.forward) {
                ts = ts + timeOffset.offset;
                if (flowGuard != 0) {
                    ts = ts - timeOffset.offset;
                }
            } else {
                ts = ts - timeOffset.offset;
            }
        }
        transientEventSink.acceptDate(TimeUtils.toTimestamp(ts));
        transientEventSink.setNodeId(String.valueOf(configurationChannel.getNodeID()));

		for(TransientEventData transientEventData : transientEvents) {
			// With the guard at zero, every event gets the channel's node ID and the same
			// timestamp as the request.
			transientEventData.setNodeId(configurationChannel.getNodeID());
			transientEventData.setTimestamp(ts);
			if (flowGuard != 0) {
				break;
			}
		}

        // Events are attached only after they have been stamped, so the payload carries the node
        // ID and timestamp.
        transientEventSink.acceptEvents(transientEvents);

		RestResponse response = transientEventSink.send();
		
		// Unlike fetching, an error response does not return early here: the warning is always
		// logged and parsing is still attempted. A failing parse is then caught as RestException.
		if (response.isError()) {
            logger.warn(strings[11] + response.getErrorMessage());
		}
		
		try {
			TransientEventSink result = AggregationService.getInstance().parseTransientEventResponse(response, logger);
            if (result.hasConfigurationUpdate()) {
                com.fenvetra.ee.agent.appagent.kernel.config.ConfigurationUpdateHandler.handle(strings[12], transientEventSink, result);
            }
			if (!result.isSuccess()) {
				logger.warn(strings[10] + result.getStatusMessage());
			} 
		} catch (RestException e) {
			logger.warn(strings[8], e);
		}
		
		// Any operations the controller might return for a send are not passed on.
		return CollectionUtil.emptyList();
	}

	// Restores the XOR-masked string constants.
	private static String decode(String masked) {
		// Same position-mod-5 XOR scheme, with this class's own mask cycle.
		char[] chars = masked.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 5) {
				case 0:
					mask = 124;
					break;
				case 1:
					mask = 76;
					break;
				case 2:
					mask = 17;
					break;
				case 3:
					mask = 69;
					break;
				default:
					mask = 15;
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
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode("")
        };
    }
}
