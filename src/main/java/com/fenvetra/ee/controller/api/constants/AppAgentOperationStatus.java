/*
 * Three operation outcomes: SUCCESSFUL, FAILED and CANCELLED.
 */
package com.fenvetra.ee.controller.api.constants;

public enum AppAgentOperationStatus {
    SUCCESSFUL, FAILED, CANCELLED
}
