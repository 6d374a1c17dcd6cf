package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

/**
 * How many frames of a throwable's stack trace are collected: in the optimized mode only up to
 * the reporter's maximum depth for the root cause (see ErrorReporter.collectFrames).
 */
public enum StackTraceHelper$Mode {
    OPTIMIZED_FRAMES_MODE
}
