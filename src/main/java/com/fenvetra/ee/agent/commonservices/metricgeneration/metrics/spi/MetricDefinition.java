/*
 * Holds what identifies a metric, a cleaned name and a mutable numeric id, together with how it is
 * aggregated and rolled up. The constructor rejects a null name or aggregator type, strips
 * characters XmlUtils rejects from the name and starts the id at 0. Equality prefers a shared
 * non-zero id and falls back to the cleaned name, while the hash is computed once from the raw
 * name. toRawMetricIdentifier copies these fields into a RawMetricIdentifier.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi;

import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.RawMetricIdentifier;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.javaspecific.LongHolder;
import com.fenvetra.ee.util.spi.LongCounter;

/**
 * A MetricDefinition category represents all of the things that uniquely
 * identify a metric and define how it should be aggregated
 */
public class MetricDefinition
{
    /**
     * Id holder that stays 0 until setIdCounter assigns a value. While this side is 0, equals
     * falls back to name comparison.
     */
    private LongCounter idCounter;
    private final String name;
    private final MetricTimeRollupType timeRollup;
    private final MetricClusterRollupType clusterRollup;
    private final MetricHoleHandlingType holeHandling;
    private final int nameHash;

    /**
     * The only mutable setting besides the id; MetricEntryGroup rewrites it when reconciling two
     * entries.
     */
    private MetricAggregatorType aggregatorType;

    public MetricDefinition(String rawName, MetricAggregatorType aggregatorType, MetricTimeRollupType timeRollup,
                            MetricClusterRollupType clusterRollup,  MetricHoleHandlingType holeHandling) {
        if (rawName == null) {  // allow empty string as a valid name
            throw new IllegalArgumentException(messages[3]);
        }
        if (aggregatorType == null) {
            throw new IllegalArgumentException(messages[2]);
        }
        this.name = stripInvalidChars(rawName);
        this.aggregatorType = aggregatorType;
        // Rollup and hole-handling types may be null; the name-based helpers in MetricRegistry
        // pass null for all three.
        this.timeRollup = timeRollup;
        this.clusterRollup = clusterRollup;
        this.holeHandling = holeHandling;
        this.idCounter = new LongHolder(0L);
        nameHash = rawName.hashCode();
        
    }

    /**
     * Keeps, in order, only the characters XmlUtils.isValidChar accepts. A name made only of
     * rejected characters becomes the empty string.
     */
    private String stripInvalidChars(String value) {
        StringBuffer buffer = new StringBuffer();
        for(int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if(XmlUtils.isValidChar(c))
            {
                buffer.append(c);
            }
            // else do not allow this character
        }
        return buffer.toString();
    }

    public MetricHoleHandlingType getHoleHandling() {
        return holeHandling;
    }

    public long getIdCounter() {
        return idCounter.get();
    }

    public void setIdCounter(long idCounter) {
        this.idCounter.set(idCounter);
    }

    public MetricTimeRollupType getTimeRollup() {
        return timeRollup;
    }

    public MetricClusterRollupType getClusterRollup() {
        return clusterRollup;
    }

    public MetricAggregatorType getAggregatorType() {
        return aggregatorType;
    }

    @Deprecated
    public void setAggregatorType(MetricAggregatorType aggregatorType) {
        this.aggregatorType = aggregatorType;
    }

    public String getName()
    {
        return this.name;
    }

    @Override
    public int hashCode() {
        return nameHash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof MetricDefinition)) {
            return false;
        }
        MetricDefinition tempMetricCategory = (MetricDefinition)object;
        // A shared non-zero id is enough, so two definitions with id 5 are equal whatever their
        // names. When this side's id is 0, or the ids differ, the cleaned names decide.
        if (idCounter.get() != 0 && tempMetricCategory.idCounter.get() == idCounter.get()) {
            return true;
        }
        return tempMetricCategory.name.equals(this.name);
    }

    public String toString() {
        return
        messages[0] +
        name +
        messages[1] +
        idCounter +
        "";
    }

    public RawMetricIdentifier toRawMetricIdentifier() {
        RawMetricIdentifier rawMetricIdentifier = new RawMetricIdentifier();
        rawMetricIdentifier.setName(name);
        rawMetricIdentifier.setClusterRollupType(clusterRollup);
        rawMetricIdentifier.setHoleType(holeHandling);
        rawMetricIdentifier.setId(idCounter.get());
        rawMetricIdentifier.setTimeRollupType(timeRollup);
        // The lite alert config id is always left null, and each call builds a new identifier.
        rawMetricIdentifier.setLiteAlertConfigId(null);

        return rawMetricIdentifier;
    }

    /**
     * Message pieces for the constructor errors and toString, filled once when the class loads.
     */
    private static final String[] messages;

    static {
        String[] encoded = { "", "", "", "" };
        messages = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            messages[i] = decode(encoded[i]);
        }
    }

    // Decodes an obfuscated message string
    private static String decode(String encoded) {
        // Each character is XORed with one of five keys chosen by its index modulo 5, and the
        // result is interned.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 43;
                    break;
                case 1:
                    key = 32;
                    break;
                case 2:
                    key = 92;
                    break;
                case 3:
                    key = 113;
                    break;
                default:
                    key = 30;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
