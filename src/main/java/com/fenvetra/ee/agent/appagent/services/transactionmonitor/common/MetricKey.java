package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

/**
 * Key of a metric value an instrumentation SDK plugin stores on a transaction: the metric's name
 * and its type. Two keys are equal when both match.
 */
public class MetricKey {
	private final String name;
	private final String type;

	public MetricKey(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MetricKey other = (MetricKey) o;
		return (name == null ? other.name == null : name.equals(other.name))
				&& (type == null ? other.type == null : type.equals(other.type));
	}

	@Override
	public int hashCode() {
		return 31 * (name == null ? 0 : name.hashCode()) + (type == null ? 0 : type.hashCode());
	}
}
