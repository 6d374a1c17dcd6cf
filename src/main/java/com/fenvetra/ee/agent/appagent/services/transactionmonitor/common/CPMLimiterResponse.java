package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Answer of the calls-per-minute limiter for a new transaction: the rate is above the limit, or
 * above the low watermark at which the limiter starts to thin transactions out.
 */
public enum CPMLimiterResponse {
    ABOVE_LIMIT,
    ABOVE_LOW_WATERMARK
}
