package com.fenvetra.ee.agent.commonservices.metricgeneration;

import java.util.Observer;

/**
 * Told when the metric collector starts and finishes a collection: the argument is
 * {@link MetricCollector#generationStarted} or {@link MetricCollector#generationFinished}.
 */
public interface MetricObserver extends Observer {
}
