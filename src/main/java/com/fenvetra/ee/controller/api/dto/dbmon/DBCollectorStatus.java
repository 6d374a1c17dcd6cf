/*
 * Three collector run states; ERROR is kept apart from STOPPED.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

public enum DBCollectorStatus {
    RUNNING, STOPPED, ERROR
}
