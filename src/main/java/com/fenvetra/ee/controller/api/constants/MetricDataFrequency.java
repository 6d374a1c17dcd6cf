/*
 * Three data frequencies: ONE_MIN, TEN_MIN and SIXTY_MIN.
 */
package com.fenvetra.ee.controller.api.constants;

public enum MetricDataFrequency {
    ONE_MIN, TEN_MIN, SIXTY_MIN
}
