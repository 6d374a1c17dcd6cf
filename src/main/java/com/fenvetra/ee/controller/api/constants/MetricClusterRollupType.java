/*
 * Two cluster rollups, INDIVIDUAL or COLLECTIVE.
 */
package com.fenvetra.ee.controller.api.constants;

public enum MetricClusterRollupType {
    INDIVIDUAL, COLLECTIVE
}
