package com.fenvetra.ee.agent.util;

import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * {@link LogWrapper} used for request processing messages.
 */
public class RequestLogWrapper extends LogWrapper {

    public RequestLogWrapper(Logger logger) {
        super(logger);
    }
}
