/*
 * Two instrumentation levels: DEVELOPMENT and PRODUCTION.
 */
package com.fenvetra.ee.controller.api.constants;

public enum InstrumentationLevel {
    DEVELOPMENT, PRODUCTION
}
