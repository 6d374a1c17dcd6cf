/*
 * Three application kinds: APM, EUM and DATABASE.
 */
package com.fenvetra.ee.controller.api.dto;

public enum ApplicationType {
    APM, EUM, DATABASE
}
