/*
 * Singleton that hands out one BootServiceProvider, whose publishEvent writes each event to the
 * agent log as a single text line.
 */
package com.fenvetra.ee.agent.appagent.kernel.boot;

import com.fenvetra.ee.util.dtobootimpl.EventMessageBoot;
import com.fenvetra.ee.util.dtobootimpl.EventTypeBoot;
import com.fenvetra.ee.util.dtobootimpl.NotificationSeverityBoot;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

/**
 * Boot-side services for code that runs before (or outside) the kernel: events are written
 * to the agent log.
 */
public final class JavaAgentBootExtension {
    private static final JavaAgentBootExtension INSTANCE = new JavaAgentBootExtension();
    /**
     * INSTANCE is built before this logger is set, which does no harm because the provider reads
     * logger only when an event is published.
     */
    private static final Logger logger = Logger.getLogger(JavaAgentBootExtension.class.getName());

    /**
     * An instance field, so every getBootServiceProvider call returns this same provider.
     */
    private final BootServiceProvider logProvider = new BootServiceProvider() {
        @Override
        public void publishEvent(long timestamp, NotificationSeverityBoot severity, EventTypeBoot type,
                                 Map<?, ?> details, EventMessageBoot message) {
            // Every event is logged at warn level; severity only appears in the text.
            logger.warn(severity + " " + type + " " + message + " at " + timestamp + ": " + details);
        }
    };

    private JavaAgentBootExtension() {
    }

    public static JavaAgentBootExtension getInstance() {
        return INSTANCE;
    }

    public BootServiceProvider getBootServiceProvider() {
        return logProvider;
    }
}
