/*
 * Carries one streaming metric sample as a transient-operation result: the metric's id and name,
 * when it was taken, its raw value and a rollup type. Values move in and out only through the
 * getters and setters. toString joins four labels, built once at class load, with the id, name,
 * timestamp and raw value, and leaves the rollup type out.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.appdynamics.ExposedDto;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;

import java.util.Date;

@ExposedDto(enabled = true)
public class StreamingMetricData implements ITransientOperationResult {
  @ProtoIgnore
  private static final long serialVersionUID = 1L;
  private Long metricId;
  private String metricName;
  private Date timeStamp;
  private RawMetricValue rawMetricValue;
  private MetricTimeRollupType type;

  public Long getMetricId() {
    return this.metricId;
  }

  public void setMetricId(Long metricId) {
    this.metricId = metricId;
  }

  public Date getTimeStamp() {
    return this.timeStamp;
  }

  public void setTimeStamp(Date timeStamp) {
    this.timeStamp = timeStamp;
  }

  public RawMetricValue getRawMetricValue() {
    return this.rawMetricValue;
  }

  public void setRawMetricValue(RawMetricValue rawMetricValue) {
    this.rawMetricValue = rawMetricValue;
  }

  public String getMetricName() {
    return this.metricName;
  }

  public void setMetricName(String metricName) {
    this.metricName = metricName;
  }

  @Override
  public String toString() {
    // The labels are used in the order 1, 2, 0, 3, so each array index is tied to the field it
    // comes before. Reordering the array entries changes which text appears before which value.
    return metricLabels[1] + this.metricId + metricLabels[2] + this.metricName + metricLabels[0] + this.timeStamp + metricLabels[3] + this.rawMetricValue + "";
  }

  /**
   * This is assigned only by the static block below, so it is set before any toString call can
   * run.
   */
  private static final String[] metricLabels;

  // Labels are stored XOR-encoded and decoded once at class load.
  static {
    String[] encoded = { "", "", "", "" };
    String[] decoded = new String[encoded.length];
    // Each character is XORed with a key chosen by its position modulo 5, so the key sequence
    // repeats every five characters. For position 7, 7 modulo 5 is 2, so the key is 104.
    for (int index = 0; index < encoded.length; index++) {
      char[] chars = encoded[index].toCharArray();
      for (int position = 0; position < chars.length; position++) {
        int key;
        switch (position % 5) {
        case 0: key = 11; break;
        case 1: key = 44; break;
        case 2: key = 104; break;
        case 3: key = 50; break;
        default: key = 95; break;
        }
        chars[position] = (char) (chars[position] ^ key);
      }
      // Interning makes equal label text share the JVM's pooled String instance.
      decoded[index] = new String(chars).intern();
    }
    metricLabels = decoded;
  }

  public void setType(MetricTimeRollupType type) {
    this.type = type;
  }

  public MetricTimeRollupType getType() {
    return this.type;
  }
}
