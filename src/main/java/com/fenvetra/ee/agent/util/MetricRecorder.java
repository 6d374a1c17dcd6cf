package com.fenvetra.ee.agent.util;

/**
 * Records every sampled value in arrival order (kept for debug output of the percentile sketch).
 */
public class MetricRecorder extends BucketSnapshot {

    public MetricRecorder() {
        super();
    }
}
