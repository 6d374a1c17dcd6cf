package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;

/**
 * A scope transaction metrics are kept in: its descriptor's key is the metric registry the
 * scope's metrics are created in (TransactionUtils.resolveMetrics).
 */
public interface TransactionScope {

    Descriptor getDescriptor();

    interface Descriptor {
        MetricRegistry getKey();
    }
}
