/*
 * Six functions: MIN, MAX, SUM, COUNT, GROUP_COUNT and CURRENT.
 */
package com.fenvetra.ee.controller.api.constants;

public enum FunctionType {
    MIN, MAX, SUM, COUNT, GROUP_COUNT, CURRENT
}
