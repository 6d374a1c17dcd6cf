/*
 * Two-valued flag, POSSIBLE or NOT_POSSIBLE, with no third state.
 */
package com.fenvetra.ee.controller.api.constants;

public enum EumAutoEnablePossibleType {
    POSSIBLE, NOT_POSSIBLE
}
