/*
 * Three database agent states, ordinals 0 to 2 in declaration order.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

public enum DBAgentStatus {
    ACTIVE, PASSIVE, DOWN
}
