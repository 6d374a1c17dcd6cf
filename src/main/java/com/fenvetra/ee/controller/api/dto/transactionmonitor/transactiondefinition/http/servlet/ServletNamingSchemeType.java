package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet;

/**
 * The ways an HTTP (servlet) transaction can be named.
 */
public enum ServletNamingSchemeType {
    URI, URI_SEGMENTS, PARAMETER, HEADER, COOKIE, METHOD
}
