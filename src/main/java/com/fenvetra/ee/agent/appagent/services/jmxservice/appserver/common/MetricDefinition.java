/*
 * Holds one metric's settings: name, alias and path strings, four aggregation and rollup enums,
 * enabled and visible flags, and a counter. The enum fields start with fixed defaults and their
 * setters ignore null, so their getters never return null. The string fields have no defaults and
 * stay null until set.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;

public class MetricDefinition {
	private String name;
	private String alias;
	private String path;
	private MetricAggregatorType aggregatorType = MetricAggregatorType.AVERAGE;
	private MetricTimeRollupType timeRollupType = MetricTimeRollupType.AVERAGE;
	private MetricClusterRollupType clusterRollupType = MetricClusterRollupType.INDIVIDUAL;
	private MetricHoleHandlingType holeHandlingType = MetricHoleHandlingType.REGULAR_COUNTER;
	private boolean enabled = false;
	private boolean visible = false;
	/**
	 * Counts calls to increment(); nothing in this class resets it.
	 */
	private int count = 0;
	private static final String[] STRINGS = { decode(""), decode("") };

	// Decodes the XOR-masked string constants.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 5) {
				case 0:
					mask = 91;
					break;
				case 1:
					mask = 76;
					break;
				case 2:
					mask = 40;
					break;
				case 3:
					mask = 119;
					break;
				default:
					mask = 36;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	public int getCount() {
		return count;
	}
	/**
	 * Plain int increment, so after Integer.MAX_VALUE calls the count wraps to a negative value.
	 */
	public void increment() {
		count++;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAlias() {
		return alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public MetricAggregatorType getAggregatorType() {
		return aggregatorType;
	}
	public void setAggregatorType(MetricAggregatorType aggregatorType) {
		// A null argument keeps the current value, so setAggregatorType(null) on a new object
		// leaves AVERAGE in place. The other three enum setters below follow the same rule.
		if (aggregatorType != null) {
			this.aggregatorType = aggregatorType;
		}
	}
	public MetricTimeRollupType getTimeRollupType() {
		return timeRollupType;
	}
	public void setTimeRollupType(MetricTimeRollupType timeRollupType) {
		if (timeRollupType != null) {
			this.timeRollupType = timeRollupType;
		}
	}
	public MetricClusterRollupType getClusterRollupType() {
		return clusterRollupType;
	}
	public void setClusterRollupType(MetricClusterRollupType clusterRollupType) {
		if (clusterRollupType != null) {
			this.clusterRollupType = clusterRollupType;	
		}
	}	
	public void setHoleHandlingType(MetricHoleHandlingType holeHandlingType) {
		if (holeHandlingType != null) {
			this.holeHandlingType = holeHandlingType;	
		}
	}
	public MetricHoleHandlingType getHoleHandlingType() {
		return holeHandlingType;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public boolean isVisible() {
		return visible;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	@Override
	public String toString() {
		// Only name and path are included, each after a fixed prefix. A null name or path is
		// appended by StringBuilder as the text null.
		StringBuilder buf = new StringBuilder();
		buf.append(STRINGS[0]).append(name);
		buf.append(STRINGS[1]).append(path);
		return buf.toString();
	}
}
