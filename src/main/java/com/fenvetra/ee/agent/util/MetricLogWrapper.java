package com.fenvetra.ee.agent.util;

import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * {@link LogWrapper} used for metric processing messages.
 */
public class MetricLogWrapper extends LogWrapper {

    public MetricLogWrapper(Logger logger) {
        super(logger);
    }
}
