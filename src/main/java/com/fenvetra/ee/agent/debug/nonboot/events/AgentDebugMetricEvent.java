/*
 * Carries metric details for an agent debug event. The type string and a payload object go to
 * AgentDebugEventBase, and the three-argument constructors add one optional extra. One constructor
 * copies each RawMetricIdentifier into a DebugRawMetricIdentifier list; the other turns a
 * MetricBatch into a MetricSnapshot. The payload getters compare the event type with entries of a
 * static string table, then cast the payload or throw IllegalArgumentException. The type constants
 * and that table are all set in the static block at class initialization, before any instance
 * exists.
 */
package com.fenvetra.ee.agent.debug.nonboot.events;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.debug.events.AgentDebugEventBase;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.RawMetricIdentifier;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AgentDebugMetricEvent extends AgentDebugEventBase {

    private static final long serialVersionUID = -5834119790182267419L;

    /**
     * Event-type names for callers; their values are assigned once in the static block.
     */
    public static final String TYPE_DATA_SENT;

    public static final String TYPE_DATA_SEND_FAILURE;

    public static final String TYPE_REG_DATA;

    public static final String TYPE_REG;

    public static final String TYPE_REG_FAILURE;

    public static final String TYPE_REG_INVALID_METRICS;

    public static final String TYPE_DROPPED;

    /**
     * Null unless the registration constructor built this event; it then holds copies of the
     * identifiers, not the caller's list.
     */
    private List<DebugRawMetricIdentifier> registrationData;

    /**
     * Null unless the MetricBatch constructor built this event.
     */
    private MetricSnapshot metricData;

    /**
     * Indexes 1 and 2 are compared with the event type by the getters; 0 and 3 are the exception
     * messages they throw.
     */
    private static final String[] strings;

    public AgentDebugMetricEvent(String type, Object data) {
        super(type, data);
    }

    /**
     * The invalidMetrics map becomes the base payload, and data is copied element by element into
     * registrationData; a null data list makes the loop in convert throw NullPointerException.
     */
    public AgentDebugMetricEvent(String type, Map<String, String> invalidMetrics, List<RawMetricIdentifier> data) {
        this(type, invalidMetrics);
        this.registrationData = convert(data);
    }

    /**
     * The result keeps the input's order and size, and an empty input gives an empty list.
     */
    private List<DebugRawMetricIdentifier> convert(List<RawMetricIdentifier> data) {
        List<DebugRawMetricIdentifier> debugRawMetricIdentifiers = new ArrayList<DebugRawMetricIdentifier>();

        for (RawMetricIdentifier rawMetricIdentifier : data) {
            debugRawMetricIdentifiers.add(new DebugRawMetricIdentifier(rawMetricIdentifier));
        }
        return debugRawMetricIdentifiers;
    }

    /**
     * customObject becomes the base payload, and the batch's timestamp and entries are read into a
     * MetricSnapshot right away rather than kept as a reference to the batch.
     */
    public AgentDebugMetricEvent(String type, Object customObject, MetricBatch data) {
        this(type, customObject);
        this.metricData = convert(data);
    }

    private MetricSnapshot convert(MetricBatch data) {
        return new MetricSnapshot(data);
    }

    /**
     * Returns the payload cast to a map for every event type except the one equal to strings[2].
     * That one type throws with strings[3].
     */
    public Map<String, RawMetricValue> getMetricData() {
        if (!getEventType().equals(strings[2])) {
            return (Map<String, RawMetricValue>) getEventObject();
        }
        throw new IllegalArgumentException(strings[3]);
    }

    public List<DebugRawMetricIdentifier> getRegistrationData() {
        return registrationData;
    }

    /**
     * Returns the payload as a set only when the event type equals strings[1]; any other type
     * throws with strings[0].
     */
    public Set<String> getInvalidMetrics() {
        if (getEventType().equals(strings[1])) {
            return (Set<String>) getEventObject();
        }
        throw new IllegalArgumentException(strings[0]);
    }

    /**
     * Null for events not built from a MetricBatch.
     */
    public MetricSnapshot getMetricForTimeslice() {
        return metricData;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing event. It captures the
     * five identifier fields at construction, and its overridden getters return those captured
     * values.
     */
    public class DebugRawMetricIdentifier extends RawMetricIdentifier {

        @ProtoIgnore
        private static final long serialVersionUID = 1L;

        private long id;

        private String name;

        private MetricHoleHandlingType holeType;

        private MetricTimeRollupType timeRollupType;
        private MetricClusterRollupType clusterRollupType;

        /**
         * The source is read once here, so later changes to the source identifier do not show in
         * this copy.
         */
        public DebugRawMetricIdentifier(RawMetricIdentifier rawMetricIdentifier) {
            this.id = rawMetricIdentifier.getId();
            this.name = rawMetricIdentifier.getName();
            this.holeType = rawMetricIdentifier.getHoleType();
            this.timeRollupType = rawMetricIdentifier.getTimeRollupType();
            this.clusterRollupType = rawMetricIdentifier.getClusterRollupType();

        }

        @Override
        public MetricHoleHandlingType getHoleType() {
            return holeType;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public MetricTimeRollupType getTimeRollupType() {
            return timeRollupType;
        }

        @Override
        public MetricClusterRollupType getClusterRollupType() {
            return clusterRollupType;
        }

    }

    static {
        TYPE_DATA_SENT = decode("");
        TYPE_DATA_SEND_FAILURE = decode("");
        TYPE_REG_DATA = decode("");
        TYPE_REG = decode("");
        TYPE_REG_FAILURE = decode("");
        TYPE_REG_INVALID_METRICS = decode("");
        TYPE_DROPPED = decode("");
        strings = new String[] { decode(""), decode(""), decode(""), decode("") };
    }

    // XOR-decodes an obfuscated string with a five-character repeating key
    private static String decode(String value) {
        // Each character is XORed with a key chosen by its position mod 5; for example, index 7
        // gives 7 % 5 = 2 and uses the third key. Running the result through again restores the
        // input, and interning makes equal results share one instance.
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 22;
                    break;
                case 2:
                    key = 55;
                    break;
                case 3:
                    key = 120;
                    break;
                default:
                    key = 33;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}
