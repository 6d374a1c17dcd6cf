/*
 * Records cross application call values into a TransactionMetricsRegistry built on the given
 * MetricRegistry. Each record call builds a CrossAppKey from the call's properties, registers it
 * and records the value, then marks the key. Configuration and store failures are logged against
 * the key and swallowed, so the caller never sees them. The registry is initialized on both
 * lifecycle hooks.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CrossAppBreadCrumb;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * The metrics of the calls to other applications this component made: per backend, agent, exit
 * point, request and correlation id, one aggregation per counter type.
 */
class CrossAppCallMetrics implements ComponentLifecycle {
    private static final Logger logger = Logger.getLogger(CrossAppCallMetrics.class.getName());

    private final TransactionMetricsRegistry metrics;

    CrossAppCallMetrics(MetricRegistry registry) {
        this.metrics = new TransactionMetricsRegistry(registry);
    }

    @Override
    public void onStart() {
        metrics.initialize();
    }

    @Override
    public void onEnd() {
        // Makes the same initialize call as onStart.
        metrics.initialize();
    }

    void record(String backendName, String agentId, TransactionExitPointType exitPointType, String identifier,
            BTPerformanceCounterType counterType, String source, String uri, String query, String ccid,
            CrossAppBreadCrumb.CallType callType, long value) {
        // The arguments from backendName through callType become the key's name segments in this
        // order; the agent id and counter type go to MetricKey.
        CrossAppKey key = new CrossAppKey(agentId, counterType, backendName, exitPointType, identifier, source, uri, query,
                ccid, callType);
        try {
            // onRecorded runs only after record returns normally; if register or record throws,
            // the key is not marked.
            metrics.register(key).record(value);
            key.onRecorded();
        } catch (MetricConfigException e) {
            // Both exception types are logged at warn with the key's text and then dropped, so one
            // failing metric does not propagate out of record.
            logger.warn(key.toString(), e);
        } catch (MetricStoreException e) {
            logger.warn(key.toString(), e);
        }
    }

    /** Key of one cross application call metric. */
    private static final class CrossAppKey extends MetricKey {
        private final Object[] segments;

        /**
         * The varargs array is kept as passed, so its order fixes the order of the segments in the
         * name.
         */
        CrossAppKey(String agentId, BTPerformanceCounterType counterType, Object... segments) {
            // The key captures AgentContext.current() once, at the moment it is built.
            super(com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.current(), agentId, counterType);
            this.segments = segments;
        }

        @Override
        protected void appendSegments(StringBuilder sb) {
            for (Object segment : segments) {
                // Null segments are left out, e.g. a call with no query and no ccid gets a name
                // with those two positions missing.
                if (segment != null) {
                    appendSegment(sb, segment);
                }
            }
        }
    }
}
