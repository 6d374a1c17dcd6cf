/*
 * Represents a named information point on a POJO method: its method definition, data-match
 * conditions, metric definitions, and a collector that aggregates its metrics. Identity is the
 * point name alone, so an updated point with the same name can be merged into an existing one with
 * copyFrom. copyFrom swaps in the new conditions and metrics and reports old metrics whose names
 * no longer appear, after removing their aggregators from the collector. registerPoint hands the
 * point to the agent's MetricsReporter. As an Observer, the point drops its collector whenever it
 * is notified with anything other than Boolean true.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.MetricsReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.InfoPointMetricDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MethodTracePoint
  implements BciPoint, Observer {
  final String pointName;
  private List<DataMatchCondition> conditions;
  private POJOMethodDefinition methodDefinition;
  private InfoPointMetricDefinition[] metricDefinitions;
  String matchName;
  /**
   * Volatile, so a collector set by setCollector or cleared by update is visible to threads that
   * read it without locking.
   */
  private volatile MetricCollector collector = null;

  public MethodTracePoint(String pointName) {
    this.pointName = pointName;
  }

  public String getPointName() {
    return this.pointName;
  }

  public List<DataMatchCondition> getConditions() {
    return this.conditions;
  }

  public void setConditions(List<DataMatchCondition> conditions) {
    this.conditions = conditions;
  }

  public InfoPointMetricDefinition[] getMetricDefinitions() {
    return this.metricDefinitions;
  }

  public void setMetricDefinitions(InfoPointMetricDefinition[] metricDefinitions) {
    this.metricDefinitions = metricDefinitions;
  }

  public POJOMethodDefinition getMethodDefinition() {
    return this.methodDefinition;
  }

  public void setMethodDefinition(POJOMethodDefinition methodDefinition) {
    this.methodDefinition = methodDefinition;
  }

  public void setMatchName(String matchName) {
    this.matchName = matchName;
  }

  public String getMatchName() {
    return this.matchName;
  }

  public MetricCollector getCollector() {
    return this.collector;
  }

  public void setCollector(MetricCollector collector) {
    this.collector = collector;
  }

  // Handles each of the given previous definitions whose name is missing from the current definitions.
  private void registerNewMetrics(InfoPointMetricDefinition[] old) {
    // With flowGuard at zero, every old definition is compared with every new one; a nonzero
    // flowGuard stops both loops after their first element.
    boolean bl = DynamicRulesManager_Factory.flowGuard != 0;
    if (old != null) {
      for (InfoPointMetricDefinition oldMd : old) {
        String oldName = oldMd.getName();
        boolean found = false;
        if (this.metricDefinitions != null) {
          for (InfoPointMetricDefinition newMd : this.metricDefinitions) {
            if (oldName.equals(newMd.getName())) {
              found = true;
              if (!bl)
                break;
            }
            if (bl)
              break;
          }
        }
        // Example: old names {a, b} against new names {b, c} pass only a to reportMetric, because
        // b is kept and c is new.
        if (!found) {
          reportMetric(oldMd);
        }
        if (bl)
          break;
      }
    }
  }

  /**
   * First removes the metric's aggregation from the collector, if there is a collector, then tells
   * the MetricsReporter about the definition. AVERAGE metrics lose their primary aggregator, and
   * also the secondary one when flowGuard is nonzero; every other rollup type loses the secondary
   * aggregator.
   */
  private void reportMetric(InfoPointMetricDefinition metricDefinition) {
    if (this.collector != null) {
      if (metricDefinition.getMetricTimeRollupType() == MetricTimeRollupType.AVERAGE) {
        this.collector.removeAggregator(metricDefinition.getName());
        if (DynamicRulesManager_Factory.flowGuard != 0) {
          this.collector.removeSecondaryAggregator(metricDefinition.getName());
        }
      } else {
        this.collector.removeSecondaryAggregator(metricDefinition.getName());
      }
    }
    // The reporter may be absent, in which case the definition is only dropped from the collector.
    MetricsReporter metricsReporter = AgentContext.getInstance().getMetricsReporter();
    if (metricsReporter != null) {
      metricsReporter.handleMetricDefinition(metricDefinition, this.pointName);
    }
  }

  void registerPoint() {
    MetricsReporter metricsReporter = AgentContext.getInstance().getMetricsReporter();
    if (metricsReporter != null) {
      metricsReporter.handleInfoPoint(this);
    }
  }

  @Override
  public int hashCode() {
    // Uses only pointName, like equals, so pointName must be non-null.
    return this.pointName.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    boolean bl;
    block4: {
      bl = false;
      if (this == o)
        return true;
      if (!(o instanceof MethodTracePoint)) break block4;
      MethodTracePoint other = (MethodTracePoint)o;
      bl = this.pointName.equals(other.pointName);
    }
    return bl;
  }

  // Returns true when the method definitions of the two points differ.
  boolean isSameDefinition(MethodTracePoint value) {
    boolean bl = DynamicRulesManager_Factory.flowGuard != 0;
    boolean bl2 = true;
    if (this.methodDefinition.getMatchType() != value.methodDefinition.getMatchType() || !StringUtils.isEqualNullSafe(this.methodDefinition.getClassName(), value.methodDefinition.getClassName()) || !StringUtils.isEqualNullSafe(this.methodDefinition.getMethodName(), value.methodDefinition.getMethodName())) {
      return true;
    }
    String[] thisPar = this.methodDefinition.getMethodParameterTypes();
    String[] parameterTypes = value.methodDefinition.getMethodParameterTypes();
    if (thisPar != null) {
      if (parameterTypes == null || thisPar.length != parameterTypes.length) {
        return true;
      }
      bl2 = false;
      for (int parametersCount = 0; parametersCount < thisPar.length; parametersCount++) {
        if (!StringUtils.isEqualNullSafe(thisPar[parametersCount], parameterTypes[parametersCount])) {
          bl2 = true;
          if (!bl) break;
        }
        if (bl) break;
      }
      if (!bl) return bl2;
    }
    if (parameterTypes == null) {
      bl2 = false;
    }
    return bl2;
  }

  /**
   * The old metric definitions are captured before being replaced, so that registerNewMetrics can
   * compare them with the incoming ones. The conditions list and the metrics array are shared with
   * other by reference.
   */
  void copyFrom(MethodTracePoint other) {
    this.matchName = other.matchName;
    this.conditions = other.conditions;
    InfoPointMetricDefinition[] old = this.metricDefinitions;
    this.metricDefinitions = other.metricDefinitions;
    this.registerNewMetrics(old);
    this.methodDefinition = other.methodDefinition;
  }

  @Override
  public void update(Observable o, Object arg) {
    if (!MethodTracePoint.isTrue(arg)) {
      this.collector = null;
    }
  }

  private static boolean isTrue(Object o) {
    return o instanceof Boolean && (Boolean)o != false;
  }
}
