package com.fenvetra.ee.rest.controller.request;

/**
 * Marks the request configurations that carry diagnostic (heap allocation) data counts.
 */
public interface HeapAllocationMetricBuilder {
}
