package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;

/**
 * Provides ability to populate aggregations when ready.
 */
public interface MetricsPopulator {

    /**
     * Populates the provided source with values for all tracked metrics.
     */
    public void populate(ExitCallAggregations value) throws MetricConfigException, MetricStoreException;
}
