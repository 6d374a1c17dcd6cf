/*
 * Two async configs: method demarcation or last thread on tier.
 */
package com.fenvetra.ee.controller.api.dto;

public enum AsyncTransactionConfigType {
    CLASS_METHOD_DEMARCATION, LAST_THREAD_ON_TIER
}
