/*
 * Logs each request segment at debug level, adding its shallow size from the JVM instrumentation
 * when the caller asks for it and an instrumentation handle was given.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.instrument.Instrumentation;

/** Writes the request segments sent to the debug log, with their shallow size when it can be measured. */
public class SnapshotDebugPrinter {
    private static final Logger logger = Logger.getLogger(SnapshotDebugPrinter.class.getName());

    private final Instrumentation instrumentation;

    public SnapshotDebugPrinter(Instrumentation instrumentation) {
        this.instrumentation = instrumentation;
    }

    public void print(RequestSegmentData segment, boolean withSize) {
        // The early return skips building the message and measuring the object when debug logging
        // is off, and a null segment logs nothing.
        if (!logger.isDebugEnabled() || segment == null) {
            return;
        }
        // The handle may be null, in which case the size is dropped and the plain line is logged.
        if (withSize && instrumentation != null) {
            logger.debug(segment + " (" + instrumentation.getObjectSize(segment) + ")");
        } else {
            logger.debug(segment);
        }
    }
}
