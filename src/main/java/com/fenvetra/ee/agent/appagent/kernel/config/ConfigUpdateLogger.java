/*
 * Logs a controller exchange: the message with the request and response attributes at debug level,
 * or with only the response attributes at info level.
 */
package com.fenvetra.ee.agent.appagent.kernel.config;

import com.fenvetra.ee.rest.controller.request.ConfigDataSink;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Logs a configuration update the controller sent in answer to an agent request.
 */
public final class ConfigUpdateLogger {
    private static final Logger logger = Logger.getLogger(ConfigUpdateLogger.class);

    private ConfigUpdateLogger() {
    }

    public static void log(String message, ConfigDataSink request, ConfigDataSink response) {
        // With debug on, request and response attributes are appended with no separator; a null
        // request or response is written as the text null.
        if (logger.isDebugEnabled()) {
            logger.debug(message + (request == null ? null : request.getAttributes())
                    + (response == null ? null : response.getAttributes()));
        } else {
            logger.info(message + (response == null ? null : response.getAttributes()));
        }
    }
}
