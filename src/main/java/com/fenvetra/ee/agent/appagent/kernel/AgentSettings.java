package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.commonservices.BoundedEventBuffer;
import com.fenvetra.ee.agent.commonservices.TimeOffsetSource;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.util.org.apache.log4j.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The agent's event settings: the one event buffer of the agent, flushed on the configuration's timer,
 * its event times put into the controller's time by the configuration channel's clock skew.
 */
@Singleton
public class AgentSettings implements EventBufferProvider {
    /** How often the buffered events are flushed, in milliseconds. */
    public static final int EVENT_FLUSH_INTERVAL_MS = 60000;

    private static final Logger logger = Logger.getLogger(AgentSettings.class.getName());

    private final BoundedEventBuffer eventBuffer;

    @Inject
    public AgentSettings(ConfigurationApi configuration, final IConfigurationChannel configChannel) {
        // The channel's skew handler is read at each event, as it follows the last clock sync.
        TimeOffsetSource controllerClock = new TimeOffsetSource() {
            @Override
            public long adjust(long localTimeMillis) {
                TimeOffsetSource skew = configChannel.getSkewHandler();
                return skew == null ? localTimeMillis : skew.adjust(localTimeMillis);
            }
        };
        this.eventBuffer = new BoundedEventBuffer(new LogWrapper(logger), EVENT_FLUSH_INTERVAL_MS,
                configuration.getTimer(), controllerClock);
    }

    @Override
    public BoundedEventBuffer getEventBuffer() {
        return eventBuffer;
    }
}
