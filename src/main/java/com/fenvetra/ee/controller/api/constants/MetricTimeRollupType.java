/*
 * Three time rollups: AVERAGE, SUM and CURRENT.
 */
package com.fenvetra.ee.controller.api.constants;

public enum MetricTimeRollupType {
    AVERAGE, SUM, CURRENT
}
