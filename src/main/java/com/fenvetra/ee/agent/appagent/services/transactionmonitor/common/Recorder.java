package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Records the occurrences of an error (see ErrorLogEntry.createRecorder).
 */
public interface Recorder {
}
