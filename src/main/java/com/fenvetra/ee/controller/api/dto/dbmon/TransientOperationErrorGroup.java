/*
 * Four error groups for transient operations, ordinals 0 to 3.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

public enum TransientOperationErrorGroup {
    CONNECTION, AUTHENTICATION, QUERY, UNKNOWN
}
