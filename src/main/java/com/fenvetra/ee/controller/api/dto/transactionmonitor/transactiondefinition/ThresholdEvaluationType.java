/*
 * Lists three ways a threshold is evaluated: static value, standard or percentage deviation.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

public enum ThresholdEvaluationType {
    STATIC, STANDARD_DEVIATION, PERCENTAGE_DEVIATION
}
