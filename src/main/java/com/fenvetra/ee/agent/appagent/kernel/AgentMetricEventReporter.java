/*
 * Adapts the string-based IMetricAndEventReporter calls to the agent's metric sender and event
 * publisher. Simple metric calls put one of three static prefixes before the name and forward to
 * an average, sum or observation recorder. The full metric calls parse aggregation and rollup type
 * names into enums through EnumUtils and forward the key unchanged. Event calls go straight to the
 * publisher, except publishEvent, which parses and converts severity and type first, while
 * addSnapshotData asks the transaction context from AgentContext rather than either collaborator.
 * The prefix table and source tag are filled once by the static initializer, before any instance
 * method can run.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.appdynamics.apm.appagent.api.DataScope;
import com.appdynamics.apm.appagent.api.IMetricAndEventReporter;
import com.fenvetra.ee.agent.appagent.kernel.spi.RuntimeState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.classpath.util.EventTypeConverter;
import com.fenvetra.classpath.util.NotificationSeverityConverter;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AgentMetricEventReporter implements IMetricAndEventReporter {
    /**
     * Both collaborators are set once by the injected constructor, whose AppMetricService argument
     * is stored as a MetricSender, so AppMetricService must be assignable to it.
     */
    private MetricSender metricSender;
    private AgentEventPublisher eventPublisher;

    /**
     * Interned result of the first XOR pass in the static initializer.
     */
    private static final String sourceTag;
    /**
     * Three name prefixes in a fixed order: slot 0 for averages, 1 for sums, 2 for observations,
     * matching the three report methods below.
     */
    private static final String[] keys;

    @Inject
    public AgentMetricEventReporter(AppMetricService metricSender, AgentEventPublisher eventPublisher) {
        this.metricSender = metricSender;
        this.eventPublisher = eventPublisher;
    }

    /**
     * The recorded name is keys[0] followed by metricName; a null metricName becomes the text
     * "null" through string concatenation.
     */
    public void reportAverageMetric(String metricName, long value) {
        this.metricSender.recordAverage(keys[0] + metricName, value);
    }

    public void reportSumMetric(String metricName, long value) {
        this.metricSender.recordSum(keys[1] + metricName, value);
    }

    public void reportObservedMetric(String metricName, long value) {
        this.metricSender.recordObservation(keys[2] + metricName, value);
    }

    /**
     * Each type name is parsed on its own, and the key is passed without a prefix, unlike the
     * three convenience methods above; the result for an unknown or null name is whatever
     * EnumUtils.valueOf returns.
     */
    @Override
    public void reportMetric(String key, long value, String aggregateType, String timeRollupType, String clusterRollupType) {
      com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType aggInstance = EnumUtils.valueOf(com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType.class, aggregateType);
      com.fenvetra.ee.controller.api.constants.MetricTimeRollupType timeRollupInstance = EnumUtils.valueOf(com.fenvetra.ee.controller.api.constants.MetricTimeRollupType.class, timeRollupType);
      com.fenvetra.ee.controller.api.constants.MetricClusterRollupType clusterRollupInstance = EnumUtils.valueOf(com.fenvetra.ee.controller.api.constants.MetricClusterRollupType.class, clusterRollupType);
      this.metricSender.recordValue(key, value, aggInstance, timeRollupInstance, clusterRollupInstance);
  }

    /**
     * Forwards a sample that the caller has already aggregated, e.g. observations 2, 5 and 8
     * arrive as valueSum 15, valueOccurrence 3, min 2, max 8, with the same enum parsing as the
     * single-value overload.
     */
    public void reportMetric(String key, long valueSum, long valueOccurrence, long min, long max, String aggregateType, String timeRollupType, String clusterRollupType) {
      com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType aggInstance = EnumUtils.valueOf(com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType.class, aggregateType);
      com.fenvetra.ee.controller.api.constants.MetricTimeRollupType timeRollupInstance = EnumUtils.valueOf(com.fenvetra.ee.controller.api.constants.MetricTimeRollupType.class, timeRollupType);
      com.fenvetra.ee.controller.api.constants.MetricClusterRollupType clusterRollupInstance = EnumUtils.valueOf(com.fenvetra.ee.controller.api.constants.MetricClusterRollupType.class, clusterRollupType);
      this.metricSender.recordAggregate(key, valueSum, valueOccurrence, min, max, aggInstance, timeRollupInstance, clusterRollupInstance);
  }

    /**
     * This and the next three publish overloads delegate unchanged; the digest variants also pass
     * the caller's digest string.
     */
    public void publishErrorEvent(String text, Map<String, String> eventKeys, boolean forceTrigger) {
        this.eventPublisher.publishErrorEvent(text, eventKeys, forceTrigger);
    }

    public void publishErrorEvent(String text, Map<String, String> eventKeys, String digest, boolean forceTrigger) {
        this.eventPublisher.publishErrorEvent(text, eventKeys, digest, forceTrigger);
    }

    public void publishInfoEvent(String text, Map<String, String> eventKeys) {
        this.eventPublisher.publishInfoEvent(text, eventKeys);
    }

    public void publishInfoEvent(String text, Map<String, String> eventKeys, String digest) {
        this.eventPublisher.publishInfoEvent(text, eventKeys, digest);
    }

    /**
     * Severity and type names are parsed into controller enums, then converted by
     * NotificationSeverityConverter and EventTypeConverter into the argument types that the
     * publisher's publishEvent takes.
     */
    public void publishEvent(String text, String severity, String eventType, Map<String, String> eventKeys) {
        NotificationSeverity severityInstance = EnumUtils.valueOf(NotificationSeverity.class, severity);
        EventType typeInstance = EnumUtils.valueOf(EventType.class, eventType);
        this.eventPublisher.publishEvent(text, NotificationSeverityConverter.convert(severityInstance), EventTypeConverter.convert(typeInstance), eventKeys);
    }

    /**
     * Returns false when AgentContext has no current context. With snapshots disabled, a scope set
     * of exactly {SNAPSHOTS} gives false, while {SNAPSHOTS, X} still reaches isDataVisible.
     * dataScopes is read here only when snapshots are disabled.
     */
    public boolean addSnapshotData(String key, Object value, Set<DataScope> dataScopes) {
      TransactionContext2 tc = AgentContext.getInstance().getCurrentContext();
      // data meant only for snapshots is accepted only while snapshot collection is enabled
      return tc != null && (tc.isSnapshotEnabled() || dataScopes.size() != 1 || !dataScopes.contains(DataScope.SNAPSHOTS)) ? tc.isDataVisible(key, value, dataScopes) : false;
  }

    static {
        // XOR-decode the source tag, then the metric name prefixes
        char[] tagChars = "".toCharArray();
        // Each character is XORed with a mask picked by index mod 5 from five fixed values, so
        // indexes 0 and 5 share a mask, as do 1 and 6; applying the same mask twice restores a
        // character.
        for (int index = 0; index < tagChars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 94;
                    break;
                case 1:
                    mask = 83;
                    break;
                case 2:
                    mask = 102;
                    break;
                case 3:
                    mask = 64;
                    break;
                default:
                    mask = 114;
                    break;
            }
            tagChars[index] = (char) (tagChars[index] ^ mask);
        }
        // intern() returns the JVM's canonical instance for equal text.
        sourceTag = new String(tagChars).intern();

        String[] prefixes = new String[3];
        // Each of the three slots runs the same five-mask cycle over its own literal, starting
        // again at index 0.
        for (int slot = 0; slot < prefixes.length; slot++) {
            char[] chars = "".toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 5) {
                    case 0:
                        mask = 94;
                        break;
                    case 1:
                        mask = 83;
                        break;
                    case 2:
                        mask = 102;
                        break;
                    case 3:
                        mask = 64;
                        break;
                    default:
                        mask = 114;
                        break;
                }
                chars[index] = (char) (chars[index] ^ mask);
            }
            prefixes[slot] = new String(chars).intern();
        }
        keys = prefixes;
    }
}
