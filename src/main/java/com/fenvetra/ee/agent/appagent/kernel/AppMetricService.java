/*
 * Wires an application agent's metric pipeline and exposes it through the MetricSender interface.
 * The constructor builds an AppAgentMetricReporter aimed at the controller host and port from the
 * configuration channel. It also builds a DefaultMetricAggregation listener that is registered on
 * that channel, and a MetricCollector that takes the reporter as its metrics source and is
 * registered in AgentProperties under two keys. The record methods turn a name and a type triple
 * into a MetricDefinition, look up its accumulator in the collector's registry and write the
 * value. start and stop drive collection, while flush and close go only to the reporter. Log texts
 * and property keys come from a message table that the static initializer fills before any
 * instance exists.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.classpath.util.PropertyReader;
import com.fenvetra.ee.agent.appagent.kernel.config.AgentProperties;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.BoundedEventBuffer;
import com.fenvetra.ee.agent.commonservices.metricgeneration.MetricCollector;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.DefaultMetricAggregation;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAccumulator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.util.org.apache.log4j.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Annotated as a singleton for injection. The collector, reporter and channel fields are set once
 * in the constructor and shared by every later call.
 */
@Singleton
public class AppMetricService implements MetricSender {
    /**
     * Equals the literal default that the constructor passes to PropertyReader. The constructor
     * does not read this constant, so changing it alone leaves the timeout unchanged.
     */
    public static final int DEFAULT_TIMEOUT_MS = 5000;
    private static Logger logger;
    /**
     * Collector settings are a 60000 ms poll interval, 60 history entries and 3 buffers. Field
     * initializers run before the constructor body, so these values are already set when the
     * MetricCollector is built.
     */
    private int pollIntervalMs = 60000;
    private int historyLength = 60;
    private int bufferCount = 3;
    /**
     * Protected so subclasses can reach the collector, the reporter and the channel. All three are
     * assigned only in the constructor.
     */
    protected MetricCollector metricsAggregator;
    protected AppAgentMetricReporter controllerClient;
    protected IConfigurationChannel configChannel;
    /**
     * Filled by the static initializer. Indices 0 and 1 are the AgentProperties keys, 2 is the
     * timeout property name, and 3 to 10 are the log prefixes used by the record methods.
     */
    private static final String[] messages;

    @Inject
    public AppMetricService(IConfigManager configManager, EventBufferProvider eventBufProv, ConfigurationApi configApi) {
        int counter = DynamicRulesManager_Factory.counter;
        this.configChannel = configManager.getIConfigChannel();
        LogWrapper logWrapper = new LogWrapper(logger);
        // Reads the aggregation timeout in milliseconds from the property named by messages[2],
        // falling back to 5000 when the property is not set.
        int timeoutInMs = PropertyReader.getIntProperty(messages[2], 5000);
        // The same event buffer goes to both the reporter and the aggregation listener, so both
        // work on one shared buffer.
        BoundedEventBuffer eventBuffer = eventBufProv.getEventBuffer();
        this.controllerClient = new AppAgentMetricReporter(this.configChannel, logWrapper, this.configChannel.getControllerPort(), this.configChannel.getControllerHost(), eventBuffer);
        DefaultMetricAggregation eventListener = new DefaultMetricAggregation(logWrapper, eventBuffer, timeoutInMs);
        // This one listener object is both added to the configuration channel and passed to the
        // collector below.
        this.configChannel.addEventListener(eventListener);
        this.metricsAggregator = new MetricCollector(this.historyLength, this.bufferCount, this.pollIntervalMs, logWrapper, this.configChannel.getSkewHandler(), this.controllerClient.getAgentType(), eventListener, false, configApi);
        this.metricsAggregator.setMetricsSource(this.controllerClient);
        // Registers the same collector under two property keys, so either key reaches this
        // instance.
        AgentProperties.getInstance().register(messages[0], this.metricsAggregator);
        AgentProperties.getInstance().register(messages[1], this.metricsAggregator);
        if (counter != 0) {
            DynamicRulesManager_Factory.toggle = !DynamicRulesManager_Factory.toggle;
        }
    }

    @Override
    public MetricRegistry getRegistry() {
        // Returns the collector's registry. The private createMetric resolves accumulators through
        // this same call.
        return this.metricsAggregator.getAggregator();
    }

    @Override
    public void flush() {
        this.controllerClient.flush();
    }

    @Override
    public void close() {
        // Closes only the reporter and does not stop collection, so stop() is a separate step.
        this.controllerClient.close();
    }

    @Override
    public void start() {
        this.metricsAggregator.startCollecting();
    }

    @Override
    public void stop() {
        this.metricsAggregator.stopCollecting();
    }

    @Override
    public MetricAccumulator createMetric(String name, MetricAggregatorType aggregator, MetricTimeRollupType timeRollup, MetricClusterRollupType clusterRollup, MetricHoleHandlingType holeHandling) throws MetricException, MetricConfigException, MetricStoreException {
        // Unlike the private four-argument overload, this one takes hole handling from the caller,
        // and its exceptions propagate instead of being logged.
        MetricDefinition definition = new MetricDefinition(name, aggregator, timeRollup, clusterRollup, holeHandling);
        return this.metricsAggregator.getAggregator().findAggregation(definition);
    }

    @Override
    public MetricCollector getMetricsAggregator() {
        return this.metricsAggregator;
    }

    @Override
    public void recordAverage(String metricName, long value) {
        // Uses AVERAGE for both aggregation and time rollup, with INDIVIDUAL cluster rollup.
        // recordSum and recordObservation differ only in these three types.
        this.recordValue(metricName, value, MetricAggregatorType.AVERAGE, MetricTimeRollupType.AVERAGE, MetricClusterRollupType.INDIVIDUAL);
    }

    @Override
    public void recordSum(String metricName, long value) {
        // SUM for both aggregation and time rollup, with COLLECTIVE cluster rollup.
        this.recordValue(metricName, value, MetricAggregatorType.SUM, MetricTimeRollupType.SUM, MetricClusterRollupType.COLLECTIVE);
    }

    @Override
    public void recordObservation(String metricName, long value) {
        // OBSERVATION aggregation with CURRENT time rollup and COLLECTIVE cluster rollup.
        this.recordValue(metricName, value, MetricAggregatorType.OBSERVATION, MetricTimeRollupType.CURRENT, MetricClusterRollupType.COLLECTIVE);
    }

    @Override
    public void recordAggregate(String metricName, long cumulativeValue, long occurrences, long min, long max, MetricAggregatorType aggregator, MetricTimeRollupType timeRollup, MetricClusterRollupType clusterRollup) {
        // Takes pre-aggregated statistics, and setStats receives the cumulative value, count, min
        // and max in one call. Config and store exceptions are logged as warnings and swallowed,
        // so the caller is never told the data was dropped.
        try {
            MetricAccumulator metric = this.createMetric(metricName, aggregator, timeRollup, clusterRollup);
            // The guard skips building the concatenated debug string when debug logging is off.
            if (logger.isDebugEnabled()) {
                logger.debug(messages[7] + metricName + messages[9] + cumulativeValue + "");
            }
            metric.setStats(cumulativeValue, occurrences, min, max);
        } catch (MetricConfigException e) {
            logger.warn(messages[10] + metricName + "", e);
        } catch (MetricStoreException e) {
            logger.warn(messages[8] + metricName + "", e);
        }
    }

    @Override
    public void recordValue(String metricName, long value, MetricAggregatorType aggregator, MetricTimeRollupType timeRollup, MetricClusterRollupType clusterRollup) {
        // Shared by the three convenience methods. A failure is logged with the metric name and
        // not rethrown.
        try {
            MetricAccumulator metric = this.createMetric(metricName, aggregator, timeRollup, clusterRollup);
            if (logger.isDebugEnabled()) {
                logger.debug(messages[6] + metricName + messages[4] + value + "");
            }
            // The value is passed as given. For example, recordSum("calls", 5) arrives here as
            // setCounter(5) on the SUM/SUM/COLLECTIVE accumulator.
            metric.setCounter(value);
        } catch (MetricConfigException e) {
            logger.warn(messages[5] + metricName + "", e);
        } catch (MetricStoreException e) {
            logger.warn(messages[3] + metricName + "", e);
        }
    }

    /**
     * Picked over the public five-argument overload by arity. Hole handling is fixed to
     * REGULAR_COUNTER, so every record method uses regular counters.
     */
    private MetricAccumulator createMetric(String name, MetricAggregatorType aggregator, MetricTimeRollupType timeRollup, MetricClusterRollupType clusterRollup) throws MetricStoreException, MetricConfigException {
        MetricDefinition definition = new MetricDefinition(name, aggregator, timeRollup, clusterRollup, MetricHoleHandlingType.REGULAR_COUNTER);
        MetricRegistry registry = this.getRegistry();
        return registry.findAggregation(definition);
    }

    /**
     * Returns a key for positions 0 to 3 and 28 for anything else. Callers pass i % 5, so position
     * 4 takes the default; for example, character 7 gives 7 % 5 = 2 and key 10.
     */
    private static int xorKey(int position) {
        switch (position) {
            case 0:
                return 28;
            case 1:
                return 111;
            case 2:
                return 10;
            case 3:
                return 82;
            default:
                return 28;
        }
    }

    /**
     * XORs each character with xorKey(i % 5) and interns the result. XOR undoes itself, so
     * applying this twice returns the input.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            chars[i] = (char)(chars[i] ^ xorKey(i % 5));
        }
        return new String(chars).intern();
    }

    // Decodes the XOR-obfuscated message table and the logger name.
    static {
        // Eleven slots, one per message index.
        String[] arrstring = new String[11];
        String[] arrstring2 = arrstring;
        int n = 0;
        String string = "";
        // n2 starts at -1, so the first pass takes the default branch, which fills slot 0. Case k
        // then fills slot k + 1, and case 9 fills slot 10 and ends the loop. Each pass uses the
        // same per-position keys as decode().
        int n2 = -1;
        do {
            String string2 = string;
            int n3 = n2;
            char[] arrc = string2.toCharArray();
            int n4 = arrc.length;
            char[] arrc2 = arrc;
            for (int i = 0; i < (n4 = n4); ++i) {
                char[] arrc3 = arrc2;
                int n5 = i;
                arrc3[n5] = (char)(arrc3[n5] ^ xorKey(i % 5));
            }
            String string3 = new String(arrc2).intern();
            n4 = n4;
            switch (n3) {
                case 0: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 2;
                    string = "";
                    n2 = 1;
                    continue;
                }
                case 1: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 3;
                    string = "";
                    n2 = 2;
                    continue;
                }
                case 2: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 4;
                    string = "";
                    n2 = 3;
                    continue;
                }
                case 3: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 5;
                    string = "";
                    n2 = 4;
                    continue;
                }
                case 4: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 6;
                    string = "";
                    n2 = 5;
                    continue;
                }
                case 5: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 7;
                    string = "";
                    n2 = 6;
                    continue;
                }
                case 6: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 8;
                    string = "";
                    n2 = 7;
                    continue;
                }
                case 7: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 9;
                    string = "";
                    n2 = 8;
                    continue;
                }
                case 8: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 10;
                    string = "";
                    n2 = 9;
                    continue;
                }
                case 9: {
                    arrstring2[n] = string3;
                    // The table is published only after its last slot is written, and the logger
                    // is created right after, so both are set before any constructor runs.
                    messages = arrstring;
                    String logName = decode("");
                    logger = Logger.getLogger(logName);
                    break;
                }
                default: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 1;
                    string = "";
                    n2 = 0;
                    continue;
                }
            }
            break;
        } while (true);
    }
}
