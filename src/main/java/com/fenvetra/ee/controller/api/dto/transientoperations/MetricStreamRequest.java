/*
 * Names the metric to stream by path and by numeric id; both are plain properties, with no check
 * that either one is set or that the two agree.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;

@InstrumentationHint(enabled = true)
public class MetricStreamRequest implements ITransientOperationParameters {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    private String metricPath;

    /**
     * A boxed Long, so an unset id stays null rather than 0, and unboxing it to a long would throw
     * NullPointerException.
     */
    private Long metricId;


    public String getMetricPath() {
        return metricPath;
    }

    public void setMetricPath(String metricPath) {
        this.metricPath = metricPath;
    }

    public Long getMetricId() {
        return metricId;
    }

    public void setMetricId(Long metricId) {
        this.metricId = metricId;
    }
}
