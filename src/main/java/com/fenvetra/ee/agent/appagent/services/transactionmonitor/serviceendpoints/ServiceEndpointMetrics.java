/*
 * Records per-endpoint metrics into three aggregations taken from a metric registry: average
 * response time, calls per minute and errors per minute. The aggregations are looked up lazily on
 * first use and keyed by the endpoint's current value, so that value must be set before recordCall
 * or recordTransaction runs. recordCall measures time from construction, so each instance covers
 * one timed call. recordTransaction adds an error count at most once per instance.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTPerformanceCounterType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricKey2;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.Preconditions2;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ServiceEndpointMetrics {
    private static final Logger logger;
    private ServiceEndpoint endpoint;
    private MetricRegistry metricRegistry;
    private AggregatedMetric responseTimeCounter;
    private AggregatedMetric callsPerMinCounter;
    private AggregatedMetric errorsPerMinCounter;
    /**
     * Captured at construction. recordCall measures response time from here, not from the start of
     * the call itself.
     */
    private long startTime;
    private volatile boolean recorded = false;
    private volatile boolean countersRegistered = false;
    private static final String[] messages;

    public ServiceEndpointMetrics(final ServiceEndpoint endpoint, final MetricRegistry metricRegistry) {
        this.startTime = Clock.now();
        this.endpoint = endpoint;
        this.metricRegistry = metricRegistry;
    }

    /**
     * Looks up all three aggregations in turn. countersRegistered is set only when all three
     * succeed, so a failure on any lookup leaves the flag false and the next caller retries the
     * whole lookup. Both exception types are logged and rethrown to the caller.
     */
    private void registerCounters() throws MetricConfigException, MetricStoreException {
        try {
            this.responseTimeCounter = this.metricRegistry.findAggregation(
              new MetricKey2(
                Preconditions2.requireNonNull(this.endpoint.getValue()), 
                BTPerformanceCounterType.AVERAGE_RESPONSE_TIME).buildMetric());
            this.callsPerMinCounter = this.metricRegistry.findAggregation(
              new MetricKey2(
                Preconditions2.requireNonNull(this.endpoint.getValue()), 
                BTPerformanceCounterType.CALLS_PER_MIN).buildMetric());
            this.errorsPerMinCounter = this.metricRegistry.findAggregation(
              new MetricKey2(
                Preconditions2.requireNonNull(this.endpoint.getValue()), 
                BTPerformanceCounterType.ERRORS_PER_MIN).buildMetric());
        } catch (MetricConfigException e) {
            ServiceEndpointMetrics.logger.error(messages[2], e);
            throw e;
        } catch (MetricStoreException se) {
            ServiceEndpointMetrics.logger.error(messages[1], se);
            throw se;
        }
        this.countersRegistered = true;
    }

    public ServiceEndpoint getServiceEndpoint() {
        return this.endpoint;
    }

    public void recordCall(final boolean error) throws MetricConfigException, MetricStoreException {
        if (!this.countersRegistered) {
            this.registerCounters();
        }
        // Takes the elapsed time since construction. If startTime was 1000 and now is 1250, 250 is
        // added to the response-time average, 1 to the call count, and 1 to errors when error is
        // true.
        long length = Clock.now() - this.startTime;
        this.responseTimeCounter.addValue(length);
        this.callsPerMinCounter.addValue(1L);
        if (error) {
            this.errorsPerMinCounter.addValue(1L);
        }
        if (ServiceEndpointMetrics.logger.isDebugEnabled()) {
            ServiceEndpointMetrics.logger.debug(String.format(messages[3], this.endpoint.getValue(), length, Clock.now(), this.startTime, 
              error));
        }
    }

    public void recordTransaction(final ErrorInfo info) {
        if (ServiceEndpointMetrics.logger.isDebugEnabled()) {
            ServiceEndpointMetrics.logger.debug(messages[7] + info.getMessage() + messages[4] + info.getDetails());
        }
        // Only the first call on an instance gets past this check.
        if (this.recorded) {
            return;
        }
        // Set before the registry lookup, so a lookup failure below is logged and swallowed and is
        // never retried by this method.
        this.recorded = true;
        if (!this.countersRegistered) {
            try {
                this.registerCounters();
            } catch (MetricConfigException e) {
                ServiceEndpointMetrics.logger.error(messages[6], e);
                return;
            } catch (MetricStoreException se) {
                ServiceEndpointMetrics.logger.error(messages[5], se);
                return;
            }
        }
        // Adds the transaction's error count, not 1, to the errors-per-minute aggregation.
        // Response time and call count are left untouched.
        this.errorsPerMinCounter.addValue(info.getCount());
    }

    @Override
    public String toString() {
        // Formats using the endpoint's value rather than its name.
        return String.format(messages[0], this.endpoint.getValue());
    }

    // Reverses the XOR encoding applied to the string constants
    private static String decode(final String in) {
        final char[] chars = in.toCharArray();
        for (int length = chars.length, i = 0; i < length; ++i) {
            final char c = chars[i];
            int i2 = 0;
            switch (i % 5) {
                case 0: {
                    i2 = 76;
                    break;
                }
                case 1: {
                    i2 = 122;
                    break;
                }
                case 2: {
                    i2 = 62;
                    break;
                }
                case 3: {
                    i2 = 5;
                    break;
                }
                default: {
                    i2 = 31;
                    break;
                }
            }
            chars[i] = (char)(c ^ i2);
        }
        return new String(chars).intern();
    }

    static {
        messages = new String[8];
        messages[0] = decode("");
        messages[1] = decode("");
        messages[2] = decode("");
        messages[3] = decode("");
        messages[4] = decode("");
        messages[5] = decode("");
        messages[6] = decode("");
        messages[7] = decode("");
        logger = Logger.getLogger(decode(""));
    }
}
