/*
 * Registers with the MetricDispatcher obtained from a MetricSender. On each dispatcher
 * notification it compares a count from the transaction monitor statistics with the event limit
 * from TransactionMonitorService2. When the count reaches or passes the limit, it publishes a WARN
 * agent event with a formatted message and then resets the event count. Registration happens in
 * the constructor and lasts until unregister removes the observer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.EventPublisher;
import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorService2;
import com.fenvetra.ee.agent.commonservices.metricgeneration.MetricDispatcher;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.spi.EventSink;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Observable;
import java.util.Observer;

/**
 * Observes the {@link MetricDispatcher} and raises an agent event when the transaction monitor's
 * count reaches the configured limit.
 */
class TransactionMonitorObserver implements Observer {
    /**
     * The logger name comes from LABELS[2]. Java runs the static block before any instance exists,
     * so the array is filled by the time this initializer reads it.
     */
    private final Logger logger = Logger.getLogger(LABELS[2]);
    private MetricDispatcher metricGenerator;
	private static final String timestampFormat;
	
	
	TransactionMonitorObserver(MetricSender metricSender) {
		// The dispatcher is kept so unregister can later remove this same observer.
		metricGenerator = metricSender.getMetricsAggregator().getDispatcher();
		metricGenerator.addObserver(this);
	}

	@Override
	public void update(Observable obs, Object value) {
		// currentTimestamp holds the count of the statistics entry returned for a null key.
		long currentTimestamp = TransactionMonitorService2.getInstance().getTransactionMonitor().getStatistics().forEntry(null).getCount();
		// The test uses >=, so with a limit of 100 a count of exactly 100 already raises the
		// event, after which the event count is reset.
		if (currentTimestamp >= TransactionMonitorService2.getEventLimit()) {
			raiseEvent(TransactionMonitorService2.getEventLimit(), currentTimestamp);
			TransactionMonitorService2.resetEventCount();
		}
	}

	private void raiseEvent(int count, long currentTimestamp) {
		// The LABELS[1] pattern receives the observed count first and the limit second.
		String msg = String.format(LABELS[1], currentTimestamp, count);
		AgentEventData eventData = new AgentEventData(Clock.now(),
				NotificationSeverity.WARN, EventType.AGENT_EVENT, null, msg);
		if (logger.isDebugEnabled()) {
			logger.debug(msg);
		}
		 // Debug logging happens before the subtype is set and the event is published through an
		 // EventPublisher wrapping the reporter from LogConfigFacade.
		 eventData.setSubType(LABELS[0]);
        EventSink eventSink = LogConfigFacade.getReporter();
        new EventPublisher(eventData, eventSink).publish();
	}

	/**
	 * Stops observing the metric dispatcher.
	 */
	void unregister() {
		// The null check skips deletion when no dispatcher was assigned. Observable.deleteObserver
		// does nothing for an observer it does not hold, so repeated calls are harmless.
		if (metricGenerator != null) {
			metricGenerator.deleteObserver(this);
		}
	}
    private static final String[] LABELS;
    static {
        // Fills LABELS[0] to [2] in order, transforming each string per character with a key
        // picked by position modulo 5 and interning it. Afterwards timestampFormat is built by the
        // same kind of transform and formatted with the configured threshold from
        // TransactionMonitorService2.
        String[] decoded = new String[3];
        String encoded = "";
        int state = -1;
        int index = 0;
        decode:
        while (true)
        {
            char[] chars = encoded.toCharArray();
            for(int pos = 0; chars.length > pos; pos++)
            {
                char c = chars[pos];
                switch(pos % 5)
                {
                case 0:
                    c = (char)(c ^ 'j');
                    break;

                case 1:
                    c = (char)(c ^ 'P');
                    break;

                case 2:
                    c = (char)(c ^ '>');
                    break;

                case 3:
                    c = (char)(c ^ '3');
                    break;

                default:
                    c = (char)(c ^ 'u');
                    break;
                }
                chars[pos] = c;
            }

            decoded[index] = (new String(chars)).intern();
            switch(state)
            {
            default:
                index = 1;
                encoded = "";
                state = 0;
                break;

            case 0:
                index = 2;
                encoded = "";
                state = 1;
                break;

            case 1:
                break decode;
            }
        }
        LABELS = decoded;
        char[] formatChars = "".toCharArray();
        for (int k = 0, len = formatChars.length; k < len; k++) {
            formatChars[k] = (char) (formatChars[k] ^ "jP>3u".charAt(k % 5));
        }
        timestampFormat = String.format(new String(formatChars).intern(), Long.valueOf(TransactionMonitorService2.getConfiguredThreshold()));
    }
}
