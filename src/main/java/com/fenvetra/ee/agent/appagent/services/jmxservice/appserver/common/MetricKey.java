/*
 * Cache key for JmxMetricManager. Two keys are equal when domain, attribute and instanceName
 * match, and a null instanceName equals only another null. The owner is carried but ignored by
 * equals and hashCode, so keys from different managers compare equal.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

public class MetricKey {
    String domain;
    String instanceName;
    String attribute;
    final JmxMetricManager owner;

    MetricKey(JmxMetricManager owner, String domain, String instanceName, String attribute) {
        this.owner = owner;
        this.domain = domain;
        this.instanceName = instanceName;
        this.attribute = attribute;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MetricKey metricKey = (MetricKey) o;

        if (!domain.equals(metricKey.domain)) return false;
        if (!attribute.equals(metricKey.attribute)) return false;
        if (instanceName != null ? !instanceName.equals(metricKey.instanceName) : metricKey.instanceName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // domain and attribute are dereferenced without a null check, so both must be non-null.
        // The factor-31 mix uses the same three fields as equals.
        int result = domain.hashCode();
        result = 31 * result + (instanceName != null ? instanceName.hashCode() : 0);
        result = 31 * result + attribute.hashCode();
        return result;
    }
}
