/*
 * Wraps one JMX attribute definition and turns its optional text settings into metric aggregation,
 * time rollup, cluster rollup and hole-handling types, using a default whenever a setting is
 * blank. It also holds the per-attribute state used while collecting: the metric definitions
 * produced for it, the metric keys gathered, the object names already registered, an invocation
 * counter and enabled, suppressed, reset and cumulative flags. None of these methods synchronize,
 * so callers must coordinate any shared use.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.jmx.JMXAttributeDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

/**
 * Contains the metric definitions for a JMX attribute
 */
public class JmxAttributeMetric {

	private JMXAttributeDefinition attributeDefinition;
	/**
	 * Used as a set of metric definitions: every value is the shared placeholder object, so only
	 * the keys carry meaning.
	 */
	private Map<MetricDefinition, Object> metricValues = new HashMap<MetricDefinition, Object>();
	private List<MetricKey> items = new ArrayList<MetricKey>();
	private boolean reset = false;
	private boolean cumulative = false;
	private int invocationCount = 0;
	/**
	 * A hash set, so registering the same object name twice keeps one entry and isRegistered
	 * relies on ObjectName equality.
	 */
	private Set<ObjectName> registeredNames = new HashSet<ObjectName>();
	/** Placeholder value stored for every metric definition put into the metric values map. */
	private Object lock = new Object();
	private boolean enabled = false;
	private boolean suppressed = false;
	private String managedObjectProperty;
	private boolean webContainerMetric;

	/** Property of the server's managed object that the attribute's value sets (none: empty). */
	public String getManagedObjectProperty() {
		return managedObjectProperty;
	}

	/** Whether the attribute is a metric of the web container, which the web container's own poll reads. */
	public boolean isWebContainerMetric() {
		return webContainerMetric;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Derived from the aggregator type, so a blank aggregator setting, which defaults to AVERAGE,
	 * yields false.
	 */
	public boolean isForeverIncreasing() {
		return getAggregatorType() == MetricAggregatorType.OBSERVATION_FOREVERINCREASING;
	}

	public void setSuppressed(boolean suppressed) {
		this.suppressed = suppressed;
	}

	public void registerName(ObjectName oName) {
		registeredNames.add(oName);
	}

	public boolean isRegistered(ObjectName oName) {
		return registeredNames.contains(oName);
	}

	public Map<MetricDefinition, Object> getMetricValues() {
		return metricValues;
	}

	/**
	 * Replaces the held map itself, so later puts and clears act on the caller's map.
	 */
	public void setMetricValues(Map<MetricDefinition, Object> mdVlMap) {
		metricValues = mdVlMap;
	}

	public void clearMetricValues() {
		metricValues.clear();
	}

	/**
	 * @param metricDefenition
	 */
	public void putMetricValue(MetricDefinition metricDefenition) {
		// Putting a definition that is already present only overwrites its placeholder value, so
		// the map's size does not grow.
		metricValues.put(metricDefenition, lock);
	}

	public void addItem(MetricKey itemKey) {
		items.add(itemKey);
	}

	public List<MetricKey> getItems() {
		return items;
	}

	public void clearItems() {
		items.clear();
	}

	public JMXAttributeDefinition getAttributeDefinition() {
		return attributeDefinition;
	}

	public JmxAttributeMetric(JMXAttributeDefinition attributeDefinition) {
		this.attributeDefinition = attributeDefinition;
	}

	public int getInvocationCount() {
		return invocationCount;
	}

	/**
	 * Plain increment with no synchronization; concurrent callers can lose counts.
	 */
	public void incrementInvocationCount() {
		invocationCount++;
	}

	public String getAttributeName() {
		return attributeDefinition.getMbeanAttributeName();
	}

	public String getMetricName() {
		return attributeDefinition.getMetricName();
	}

	public String getFieldName() {
		// A blank field name, for example "   ", is reported as null rather than as whitespace.
		if (StringUtils.isBlank(attributeDefinition.getFieldName())) {
			return null;
		}
		return attributeDefinition.getFieldName();
	}

	public MetricAggregatorType getAggregatorType() {
		// A blank setting falls back to AVERAGE; any other text is looked up as a constant name of
		// the enum.
		if (StringUtils.isBlank(attributeDefinition.getMetricAggregatorType())) {
			return MetricAggregatorType.AVERAGE;
		}
		return EnumUtils.valueOf(MetricAggregatorType.class, attributeDefinition.getMetricAggregatorType());
	}

	public MetricTimeRollupType getTimeRollupType() {
		if (StringUtils.isBlank(attributeDefinition.getMetricTimeRollupType())) {
			return MetricTimeRollupType.AVERAGE;
		}
		return EnumUtils.valueOf(MetricTimeRollupType.class, attributeDefinition.getMetricTimeRollupType());
	}

	public MetricClusterRollupType getClusterRollupType() {
		// Unlike the other rollup settings, a blank cluster rollup defaults to INDIVIDUAL.
		if (StringUtils.isBlank(attributeDefinition.getMetricClusterRollupType())) {
			return MetricClusterRollupType.INDIVIDUAL;
		}
		return EnumUtils.valueOf(MetricClusterRollupType.class, attributeDefinition.getMetricClusterRollupType());
	}

	public MetricHoleHandlingType getHoleHandlingType() {
		if (StringUtils.isBlank(attributeDefinition.getMetricHoleHandlingType())) {
			return MetricHoleHandlingType.REGULAR_COUNTER;
		}

		String metricHoleHandlingType = attributeDefinition.getMetricHoleHandlingType();
		// A setting equal to the third label, ignoring case, is mapped to REGULAR_COUNTER before
		// any enum lookup is tried.
		if (labels[2].equalsIgnoreCase(metricHoleHandlingType)) {
			return MetricHoleHandlingType.REGULAR_COUNTER;
		}

		return EnumUtils.valueOf(MetricHoleHandlingType.class, metricHoleHandlingType);
	}

	public boolean isReset() {
		return reset;
	}

	public void setReset(boolean reset) {
		this.reset = reset;
	}

	public boolean isCumulative() {
		return cumulative;
	}

	public void setCumulative(boolean cumulative) {
		this.cumulative = cumulative;
	}

   public void setFieldLabel(String s)
   {

   }

   public void setClusterRollupType(MetricClusterRollupType t)
   {

   }

   public void setHoleHandlingType(MetricHoleHandlingType t)
   {

   }

    public void setUnit(String s)
    {

    }

    public void setDescription(String s)
    {

    }

    public void setAggregatorType(MetricAggregatorType t)
    {

    }

    public void setTimeRollupType(MetricTimeRollupType t)
    {

    }

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Builds the second label plus the attribute name, then the first label plus the field
		// name, which prints as "null" when blank, and finally the definition's own text when one
		// is present.
		sb.append(labels[1]).append(getAttributeName());
		sb.append(labels[0]).append(getFieldName());
		if (attributeDefinition != null) {
			sb.append(attributeDefinition.toString());
		}
		return sb.toString();
	}

    /**
     * Built once during class initialization, so decode runs only once per label.
     */
    private static final String[] labels = { decode(""), decode(""), decode("") };

    /** XOR-decodes an obfuscated label with a five-value repeating key. */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key depends on the character's position modulo 5; for example, index 7 gives 7 %
            // 5 = 2, which selects key 114.
            switch (index % 5) {
                case 0:
                    key = 24;
                    break;
                case 1:
                    key = 43;
                    break;
                case 2:
                    key = 114;
                    break;
                case 3:
                    key = 66;
                    break;
                default:
                    key = 49;
                    break;
            }
            // Because XOR with the same key undoes itself, running decode on its own output
            // returns the original input.
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning returns the pooled instance, so equal decoded labels share one String object.
        return new String(chars).intern();
    }


}
