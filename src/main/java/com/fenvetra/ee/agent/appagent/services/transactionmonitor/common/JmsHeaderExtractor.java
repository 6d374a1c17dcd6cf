package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms.BuilderMetric;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Reads the transaction correlation header an incoming JMS message carries (its JMS correlation id),
 * through the message's own public JMS methods, so no JMS API is needed on the agent's class path.
 */
final class JmsHeaderExtractor {

    private JmsHeaderExtractor() {
    }

    /** The message's header, or the given one when the message carries none. */
    static String extract(Object jmsMessage, String header, Logger logger) {
        String correlationId = new BuilderMetric(jmsMessage, null).getCorrelationId();
        if (correlationId == null) {
            if (logger.isDebugEnabled()) {
                logger.debug(jmsMessage.getClass().getName());
            }
            return header;
        }
        return correlationId;
    }
}
